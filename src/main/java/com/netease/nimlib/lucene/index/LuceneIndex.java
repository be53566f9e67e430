/*
 * Maintains an on-disk Lucene full-text index of message records and answers keyword searches
 * against it. The constructor opens one IndexWriter over the index directory, wraps it in a
 * TrackingIndexWriter that every add, update and delete goes through, and builds a SearcherManager
 * from the same writer, so searchers taken through getSearcher see the writer's changes after each
 * refresh. Every method that changes the index commits in its finally block, and sync progress is
 * kept per account and type as a version number in SharedPreferences. The query methods build a
 * BooleanQuery from a type filter, an optional session filter, an optional time range and
 * tokenized keywords, sort hits by time descending, and turn hits back into NIMIndexRecord values.
 * searchMessages also loads the matching messages from the message database, filters and groups
 * them by conversation, and keeps the last hit in shared state so a following call can page on
 * from it.
 */
package com.netease.nimlib.lucene.index;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.log.config.LogConfig;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.report.util.TimeUtils2;
import com.netease.nimlib.search.util.SearchKeyUtil;
import com.netease.nimlib.search.segment.Tokenizer;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.search.model.NIMIndexRecord;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.v2.message.util.MessageConverter;
import com.netease.nimlib.v2.message.model.MessageInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TrackingIndexWriter;
import org.apache.lucene.portmobile.file.Paths;
import org.apache.lucene.queryparser.classic.ParseException;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.NumericRangeQuery;
import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.ReferenceManager;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.SearcherFactory;
import org.apache.lucene.search.SearcherManager;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.grouping.GroupDocs;
import org.apache.lucene.search.grouping.GroupingSearch;
import org.apache.lucene.store.FSDirectory;

/**
 * Lucene 索引管理类
 */
public final class LuceneIndex {

    private final String TAG = "LuceneIndex";

    /**
     * Always returns true; it does not check whether open() succeeded.
     */
    public static boolean isAvailable() {
        return true;
    }

    /**
     * 版本存储使用的 key
     */
    private final String VERSION_KEY = "VERSION";

    /**
     * 默认一次最多查询多少
     */
    private final int defaultLimit = 1000;

    /**
     * 单个会话查询的默认上限
     */
    private final int maxLimit = 10000;

    /**
     * Messages of one conversation within a search page. count is set after construction by
     * searchMessages and can be larger than the number of messages held, because it counts matches
     * beyond the page.
     */
    public static class ConversationHits {
        private final String conversationId;
        private final List<MessageInfo> messages;
        /**
         * Stays 0 until setCount is called.
         */
        private int count;

        public ConversationHits(String conversationId, List<MessageInfo> messages) {
            this.conversationId = conversationId;
            this.messages = messages;
        }

        public String getConversationId() {
            return conversationId;
        }

        public List<MessageInfo> getMessages() {
            return messages;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }


    /**
     * Value returned by searchMessages: an overall match count, the per-conversation hits of the
     * page, and the anchor id the caller passes back to get the next page.
     */
    public static class  SearchResult {
        private final int count;
        private final List<ConversationHits> groups;
        /**
         * Id of the last message of the most recent non-empty page, or -1 while no page has set an
         * anchor.
         */
        private final long lastSeqId;

        public SearchResult(int count, List<ConversationHits> groups, long lastSeqId) {
            this.count = count;
            this.groups = groups;
            this.lastSeqId = lastSeqId;
        }

        public int getCount() {
            return count;
        }

        public List<ConversationHits> getGroups() {
            return groups;
        }

        public long getLastSeqId() {
            return lastSeqId;
        }
    }

    /**
     * Used only to open the SharedPreferences files that hold sync versions.
     */
    private final Context context;
    /**
     * File-system location of the index, opened once in open().
     */
    private final String indexPath;

    /**
     * lucene 全文检索引擎 Directory
     */
    private org.apache.lucene.store.c_2 directory;

    /**
     * lucene 全文检索引擎索引编写类
     */
    private IndexWriter writer;

    /**
     * 包装 IndexWriter 的 TrackingIndexWriter
     */
    private TrackingIndexWriter trackingWriter;

    /**
     * 用于获取和释放 IndexSearcher
     */
    private ReferenceManager<IndexSearcher> searcherManager;

    private final boolean flagFalse = false;
    private final boolean flagUnused = false;

    // 记录上次 searchAfter 的位置
    private Pair<Long, ScoreDoc> lastSearchAfter = new Pair<>((long)-1, null);

    /**
     * Opens the index at once; open() logs failures instead of throwing, so construction always
     * completes.
     */
    public LuceneIndex(Context context, String indexPath){
        this.context = context;
        this.indexPath = indexPath;
        open();
    }

    /**
     * 开启索引
     */
    private void open() {
        try {
            directory = FSDirectory.open(Paths.get(indexPath));
            // This analyzer processes content as documents are written; the queries in this class
            // are built by hand from Tokenizer output and do not pass through it.
            Analyzer analyzer = createAnalyzer();
            IndexWriterConfig config = new IndexWriterConfig(analyzer);
            writer = new IndexWriter(directory, config);
            trackingWriter = new TrackingIndexWriter(writer);
            // Built from the writer with applyAllDeletes set to true, so refreshed searchers see
            // the writer's adds and deletes even before they are committed.
            searcherManager = new SearcherManager(writer, true, new SearcherFactory());
            LogUtil.info(TAG, "open lucene index success, path="+indexPath);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.error(TAG, "open lucene index error, e="+e.getMessage(), e);
        }
    }

    /**
     * 关闭索引
     */
    public void close() {
        try {
            // Commits first so pending changes reach disk before the writer is closed.
            writer.commit();
            writer.close();
            directory.close();
            searcherManager.close();
            LogUtil.info(TAG, "close lucene index success");
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.error(TAG, "close lucene index error, e="+e.getMessage(), e);
        }
    }

    /**
     * 更新索引写入磁盘
     */
    private void commit() {
        // Called from the finally block of every index-changing method; errors are logged and
        // swallowed, so those methods still return true after a failed commit.
        try {
            writer.commit();
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.error(TAG, "IndexWriter commit IOException, e="+e.getMessage(), e);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.error(TAG, "IndexWriter commit error, e="+e.getMessage(), e);
        }
    }

    /**
     * 获取查询 IndexSearcher
     */
    public IndexSearcher getSearcher() {
        IndexSearcher indexSearcher = null;
        try {
            // maybeRefresh picks up changes made through the writer since the last refresh, so a
            // search issued right after an add or delete sees it.
            searcherManager.maybeRefresh();
            // Each non-null searcher acquired here must be handed back through
            // searcherManager.release, as the query methods do in their finally blocks.
            indexSearcher = (IndexSearcher) searcherManager.acquire();
        } catch (Throwable e) {
            LogUtil.error(TAG, "getSearcher error, e="+e.getMessage(), e);
        }
        // A null return tells the caller to skip the search; each query method checks for it
        // before searching.
        if (indexSearcher == null) {
            LogUtil.warn(TAG, "getSearcher return null");
        }
        return indexSearcher;
    }

    // ----------------------------- Lucene 全文检索支持 ----------------------------------------

    /**
     * 获取版本号
     * 未在配置文件中读取到则返回 0
     */
    public final long getVersion(long type) {
        // A missing key yields 0, the same value deleteByType and deleteAll write back for type
        // 65536.
        return readVersion(type, VERSION_KEY, 0);
    }

    /**
     * 设置版本号
     * 实际是直接覆盖旧的版本
     */
    public final void setVersion(long type, long version) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getVersion in this process sees the new value immediately.
        writeVersion(type, VERSION_KEY, version);
    }

    private long readVersion(long type, String key, long def) {
        return getPreferences(type).getLong(key, def);
    }

    private void writeVersion(long type, String key, long value) {
        SharedPreferences prefs = getPreferences(type);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private SharedPreferences getPreferences(long type) {
        // A null account maps to the literal "null", so it still gets a preferences file of its
        // own.
        String accid = AccountHolder.getAccount() == null ? "null" : AccountHolder.getAccount();
        // One file per account and type: account "abc" with type 65536 gives LUCENE_ABC_65536. The
        // account is upper-cased, so ids differing only in case share a file.
        return context.getSharedPreferences("LUCENE_" + accid.toUpperCase() + "_" + type, Context.MODE_PRIVATE);
    }

    /**
     * 执行同步操作
     */
    public boolean syncRecords(long version, List<NIMIndexRecord> records) {
        boolean ret = true;
        // Null or empty records return true without touching the stored version.
        if (records != null && !records.isEmpty()) {
            // The version is written only when addRecords reports success; a failed batch leaves
            // the previous version in place.
            ret = addRecords(records);
            if (ret) {
                // 写入新的 version
                setVersion(65536L, version);
            } else {
                LogUtil.warn(TAG, "sync to seqId " + version + " failed");
            }
        }
        return ret;
    }

    /**
     * 插入索引
     */
    public final boolean addRecords(Collection<NIMIndexRecord> records) {
        // Null or empty input counts as success and skips the commit.
        if (records == null || records.isEmpty()) return true;
        boolean ret = true;
        try {
            for (NIMIndexRecord record : records) {
                // Records with empty content are skipped without failing the batch.
                if (isIndexable(record)) {
                    // addDocument does not look for an existing document, so adding a record whose
                    // dataid is already indexed yields a second document; updateRecords is the
                    // method that replaces by dataid.
                    trackingWriter.addDocument(DocumentConverter.toDocument(record));
                }
            }
        } catch (Throwable e) {
            ret = false;
            LogUtil.error(TAG, "insert index error, e="+e.getMessage(), e);
        } finally {
            commit();
        }
        return ret;
    }

    /**
     * 更新索引
     */
    public final boolean updateRecords(Collection<NIMIndexRecord> records) {
        if (records == null || records.isEmpty()) return true;
        boolean ret = true;
        try {
            for (NIMIndexRecord record : records) {
                if (isIndexable(record)) {
                    // updateDocument deletes every document whose DATA_ID equals this dataid, of
                    // any type, and then adds the new one.
                    Term term = new Term(FieldNames.DATA_ID, Long.valueOf(record.dataid).toString());
                    Document doc = DocumentConverter.toDocument(record);
                    // 覆盖索引，如果索引中存在则更新，不存在则新增
                    trackingWriter.updateDocument(term, doc);
                } else {
                    // A null record is skipped; a non-null record with empty content has its
                    // documents with that dataid removed.
                    if (record != null) {
                        // 如果内容为空，lucene数据需要删除
                        Term term = new Term(FieldNames.DATA_ID, Long.valueOf(record.dataid).toString());
                        trackingWriter.deleteDocuments(term);
                    }
                }
            }
        } catch (Throwable e) {
            ret = false;
            LogUtil.error(TAG, "update index error, e="+e.getMessage(), e);
        } finally {
            commit();
        }
        return ret;
    }


    /**
     * 判断一个对象是否定义可被索引
     */
    private boolean isIndexable(NIMIndexRecord record) {
        // Only a non-empty content field makes a record indexable; no other field is checked.
        if (record == null) return false;
        String content = record.content;
        return !TextUtils.isEmpty(content);
    }

    /**
     * 根据 type 以及具体的 dataid 删除一条索引
     */
    public final boolean deleteByTypeAndDataId(long type, long id) {
        boolean ret = true;
        try {
            // Both the dataid and the type must match, so a document with the same dataid under
            // another type is kept.
            TermQuery termQuery_id = new TermQuery(new Term(FieldNames.DATA_ID, Long.valueOf(id).toString()));
            TermQuery termQuery_type = new TermQuery(new Term(FieldNames.TYPE, Long.valueOf(type).toString()));
            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(termQuery_id, BooleanClause.Occur.MUST);
            builder.add(termQuery_type, BooleanClause.Occur.MUST);
            trackingWriter.deleteDocuments(builder.build());
        } catch (Throwable e) {
            ret = false;
            LogUtil.error(TAG, "delete (type,dataid) error, e="+e.getMessage(), e);
        } finally {
            commit();
        }
        if (ret) LogUtil.debug(TAG, "delete (type,dataid) success");
        return ret;
    }

    /**
     * 根据 type 以及具体的 id 删除索引
     */
    public final boolean deleteByTypeAndId(long type, String id) {
        boolean ret = true;
        try {
            // Matches on SESSION_ID, so every document of that session with the given type is
            // removed.
            TermQuery termQuery_id = new TermQuery(new Term(FieldNames.SESSION_ID, id));
            TermQuery termQuery_type = new TermQuery(new Term(FieldNames.TYPE, Long.valueOf(type).toString()));
            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(termQuery_id, BooleanClause.Occur.MUST);
            builder.add(termQuery_type, BooleanClause.Occur.MUST);
            trackingWriter.deleteDocuments(builder.build());
        } catch (Throwable e) {
            ret = false;
            LogUtil.error(TAG, "delete (type,id) error, e="+e.getMessage(), e);
        } finally {
            commit();
        }
        if (ret) LogUtil.debug(TAG, "delete (type,id) success");
        return ret;
    }

    /**
     * 根据 type、具体的 id 以及时间范围（不含两端）删除索引
     */
    public final boolean deleteByTypeIdAndTime(long type, String id, long timeFrom, long timeTo) {
        boolean ret = true;
        try {
            TermQuery termQuery_id = new TermQuery(new Term(FieldNames.SESSION_ID, id));
            TermQuery termQuery_type = new TermQuery(new Term(FieldNames.TYPE, Long.valueOf(type).toString()));
            // Both ends are exclusive: timeFrom 100 and timeTo 200 delete documents with times 101
            // to 199.
            NumericRangeQuery<Long> timeRangeQuery = NumericRangeQuery.newLongRange(FieldNames.TIME, timeFrom, timeTo, false, false);
            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(termQuery_id, BooleanClause.Occur.MUST);
            builder.add(termQuery_type, BooleanClause.Occur.MUST);
            builder.add(timeRangeQuery, BooleanClause.Occur.MUST);
            trackingWriter.deleteDocuments(builder.build());
        } catch (Throwable e) {
            ret = false;
            LogUtil.error(TAG, "delete (type,id) error, e="+e.getMessage(), e);
        } finally {
            commit();
        }
        if (ret) LogUtil.debug(TAG, "delete (type,id) success");
        return ret;
    }

    /**
     * 根据 type 删除一批索引
     */
    public final boolean deleteByType(long type) {
        boolean ret = true;
        try {
            // Removes every document whose TYPE term equals the type, across all sessions.
            trackingWriter.deleteDocuments(new Term(FieldNames.TYPE, Long.valueOf(type).toString()));
            // Only type 65536 has its stored version reset to 0, the type whose version
            // syncRecords writes.
            if (65536L == type) {
                setVersion(65536L, 0);
            }
        } catch (Throwable e) {
            ret = false;
            LogUtil.error(TAG, "delete (type) error, e="+e.getMessage(), e);
        } finally {
            commit();
        }
        if (ret) LogUtil.debug(TAG, "delete (type) success");
        return ret;
    }

    /**
     * 删除所有
     */
    public final boolean deleteAll() {
        boolean ret = true;
        try {
            // Removes documents of every type, while only the version of type 65536 is reset in
            // preferences.
            trackingWriter.deleteAll();
            setVersion(65536L, 0);
        } catch (Throwable e) {
            ret = false;
            LogUtil.error(TAG, "delete all error, e="+e.getMessage(), e);
        } finally {
            commit();
        }
        if (ret) LogUtil.debug(TAG, "delete all success");
        return ret;
    }

    /**
     * 搜索匹配 keyword 的所有结果
     * 按时间顺序降序排列
     *
     * @param type     要查询的类型
     * @param keyword  查询的关键字
     * @param maxCount 最多需要查询多少条消息
     */
    synchronized public List<NIMIndexRecord> queryAll(long type, String keyword, int maxCount) {
        List<NIMIndexRecord> results = new ArrayList<>();
        // Zero or negative maxCount falls back to defaultLimit, 1000 groups.
        if (maxCount <= 0) maxCount = defaultLimit;
        Sort sort = createSort();
        // Hits are grouped by SESSION_ID; with the time sort for groups and within groups and a
        // limit of one document per group, each session contributes only its newest matching
        // record, and sessions are ordered by that record's time.
        GroupingSearch groupingSearch = new GroupingSearch(FieldNames.SESSION_ID);
        groupingSearch.setGroupSort(sort);
        groupingSearch.setSortWithinGroup(sort);
        groupingSearch.setGroupDocsLimit(1);
        groupingSearch.setFillSortFields(true);
        // Caches up to 16 MB of collected hits, scores included, so the grouping's second pass can
        // replay them instead of searching the index again.
        groupingSearch.setCachingInMB(16.0, true);
        groupingSearch.setIncludeScores(false);
        groupingSearch.setIncludeMaxScore(false);
        IndexSearcher indexSearcher = getSearcher();
        if (indexSearcher == null) return results;
        try {
            LogUtil.info(TAG, "queryAll keyword="+keyword);
            BooleanQuery booleanQuery = buildSessionQuery(type, keyword, null);
            // Offset 0 and maxCount bound the number of groups, that is, of sessions, not of
            // messages.
            GroupDocs[] groups = groupingSearch.search(indexSearcher, booleanQuery, 0, maxCount).groups;
            for (GroupDocs group : groups) {
                // totalHits counts all matches in the session, not just the one document returned,
                // and is carried into the group record.
                int totalHits = group.totalHits;
                ScoreDoc[] scoreDocs = group.scoreDocs;
                for (ScoreDoc scoreDoc : scoreDocs) {
                    if (indexSearcher != null) {
                        Document doc = indexSearcher.doc(scoreDoc.doc);
                        results.add(DocumentConverter.toGroupRecord(doc, totalHits));
                    }
                }
            }
        } catch (ParseException e) {
            LogUtil.error(TAG, "queryAll parse error, keyword="+keyword+", e="+e.getMessage(), e);
        } catch (IOException e) {
            LogUtil.error(TAG, "queryAll error, keyword="+keyword+", e="+e.getMessage(), e);
        } finally {
            try {
                // The early return above means indexSearcher is not null here, and this runs on
                // errors too, so the acquired searcher is always given back.
                searcherManager.release(indexSearcher);
            } catch (IOException e) {
                LogUtil.error(TAG, "searchManager release error, e="+e.getMessage(), e);
            }
        }
        return results;
    }

    /**
     * 搜索单一会话下的所有匹配消息
     * 按照时间降序排列
     *
     * @param type    会话类型
     * @param keyword 关键字
     * @param id      会话 id
     * @param limit   查询的最大上限
     */
    synchronized public List<NIMIndexRecord> querySession(long type, String keyword, String id, int limit) {
        // Zero or negative limit falls back to maxLimit, 10000.
        if (limit <= 0) {
            limit = maxLimit;
        }
        // Stays null when no searcher is available or the query fails, so null and an empty list
        // mean different things to the caller.
        List<NIMIndexRecord> results = null;
        IndexSearcher indexSearcher = getSearcher();
        try {
            LogUtil.info(TAG, "querySession keyword="+keyword);
            BooleanQuery booleanQuery = buildSessionQuery(type, keyword, id);
            Sort sort = createSort();
            if (indexSearcher != null) {
                // The two false flags skip computing scores and the max score, since order comes
                // only from the time sort.
                TopDocs topDocs = indexSearcher.search(booleanQuery, limit, sort, false, false);
                // Presized to totalHits, which can exceed limit; only the scoreDocs, at most limit
                // of them, are added.
                results = new ArrayList<>(topDocs.totalHits);
                for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
                    // Each record is built with its ScoreDoc so it can later serve as an anchor
                    // for querySessionNextPage.
                    results.add(DocumentConverter.toRecord(indexSearcher.doc(scoreDoc.doc), scoreDoc));
                }
            }
        } catch (ParseException e) {
            LogUtil.error(TAG, "querySession parse error", e);
        } catch (IOException e) {
            LogUtil.error(TAG, "querySession error", e);
        } finally {
            try {
                if (indexSearcher != null) searcherManager.release(indexSearcher);
            } catch (IOException e) {
                LogUtil.error(TAG, "searchManager release error, e="+e.getMessage(), e);
            }
        }
        return results;
    }

    /**
     * 搜索消息
     * 按照时间降序排列
     *
     * @param anchorSeqId   上次查询的最后一条记录，与其一致时从上次的位置继续查询
     * @param referenceTime 查询的时间终点
     */
    public synchronized SearchResult searchMessages(V2NIMMessageSearchExParams params, long anchorSeqId, long referenceTime) {
        List<ConversationHits> conversations = new ArrayList<>();
        IndexSearcher indexSearcher = getSearcher();
        int count = 0;
        try {
            LogUtil.info(TAG, "querySession params="+params);
            BooleanQuery booleanQuery = buildSearchQuery(params, referenceTime);
            Sort sort = createSort();
            if (indexSearcher != null) {
                // A non-positive limit in params means 20 messages per page.
                int limit = params.getLimit() > 0 ? params.getLimit() : 20;
                // Without fast counting up to maxLimit hits are fetched, because the sender, type
                // and subtype filters run after the messages are loaded and need a larger
                // candidate set to fill a page.
                int searchSize = maxLimit;

                // Paging continues from the stored ScoreDoc only when anchorSeqId equals the id
                // held in lastSearchAfter, which this method returned as lastSeqId last time; the
                // initial -1 never matches since anchorSeqId must be non-negative. Any other value
                // starts again from the newest hit.
                boolean searchAfter = anchorSeqId >= 0 && lastSearchAfter.first == anchorSeqId;

                // Fast counting applies when no sender, type or subtype filter is set; then the
                // index query alone decides what matches, so its counts are exact and only one
                // page of hits is needed.
                boolean fastCount = (CollectionUtils.isEmpty(params.getSenderAccountIds()) && CollectionUtils.isEmpty(params.getMessageTypes()) && CollectionUtils.isEmpty(params.getMessageSubtypes()));
                if (fastCount) {
                    // 快速统计
                    count = indexSearcher.count(buildSearchQuery(params, referenceTime));
                    searchSize = limit;
                }

                TopDocs topDocs;
                if (searchAfter) {
                    // 分页搜索
                    topDocs = indexSearcher.searchAfter(lastSearchAfter.second, booleanQuery, searchSize, sort, false, false);
                } else {
                    // 从头搜索
                    topDocs = indexSearcher.search(booleanQuery, searchSize, sort, false, false);
                }

                List<NIMIndexRecord> results = new ArrayList<>(topDocs.totalHits);
                Map<Long, ScoreDoc> scoreDocMap = new HashMap<>();
                if (topDocs.scoreDocs != null && topDocs.scoreDocs.length > 0) {
                    for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
                        NIMIndexRecord rec = DocumentConverter.toRecord(indexSearcher.doc(scoreDoc.doc), scoreDoc);
                        results.add(rec);
                        // Keyed by dataid so the ScoreDoc of the page's last message can be found
                        // when the next anchor is stored.
                        scoreDocMap.put(rec.dataid, scoreDoc);
                    }
                }

                List<Long> seqIdList = new ArrayList<>(results.size());
                for (int i=0; i<results.size(); i++) seqIdList.add(results.get(i).dataid);
                // 根据 Lucene 索引检索结果查询并验证消息
                List<IMMessageImpl> messages = MsgDBHelper.queryMsgListBySeqId(seqIdList);

                List<MessageInfo> messageResult;
                // 按会话缓存过滤后的消息，用于统计
                Map<String, List<MessageInfo>> convMessages = new HashMap<>();

                if (fastCount) {
                    // With no filters set, every loaded message is converted and returned; the
                    // index search already capped the hits at limit.
                    messageResult = CollectionUtils.transform(messages, new CollectionUtils.Transformer<IMMessageImpl, MessageInfo>() {
                        @Override
                        public MessageInfo transform(IMMessageImpl orig) {
                            return MessageConverter.toMessageInfo(orig);
                        }
                    });
                }  else {
                    messageResult = new ArrayList<>();
                    Set<String> senderAccids = new HashSet<>();
                    if (!CollectionUtils.isEmpty(params.getSenderAccountIds())) {
                        senderAccids.addAll(params.getSenderAccountIds());
                    }
                    Set<V2NIMMessageType> msgTypes = new HashSet<>();
                    if (!CollectionUtils.isEmpty(params.getMessageTypes())) {
                        msgTypes.addAll(params.getMessageTypes());
                    }
                    Set<Integer> msgSubTypes = new HashSet<>();
                    if (!CollectionUtils.isEmpty(params.getMessageSubtypes())) {
                        for (Integer sub : params.getMessageSubtypes()) {
                            // Null subtype entries are left out of the set.
                            if (sub != null) {
                                msgSubTypes.add(sub);
                            }
                        }
                    }
                    // index counts every message passing the filters, so messageResult keeps only
                    // the first limit of them while convMessages keeps all, which the rough counts
                    // below rely on.
                    int index = 0;
                    for (IMMessageImpl m : messages) {
                        boolean senderAccidFilter, typeFilter, subtypeFilter;
                        senderAccidFilter = CollectionUtils.isEmpty(senderAccids) || senderAccids.contains(m.getFromAccount());
                        typeFilter = CollectionUtils.isEmpty(msgTypes) || msgTypes.contains(V2NIMMessageType.typeOfValue(m.getMsgTypeInner()));
                        subtypeFilter = CollectionUtils.isEmpty(msgSubTypes) || msgSubTypes.contains(m.getSubtype());
                        // All three checks must pass, and an empty filter set accepts any value.
                        // Example: senders {a}, no types, subtypes {2}: a message from a with
                        // subtype 2 is kept whatever its type.
                        if (senderAccidFilter && typeFilter && subtypeFilter) {
                            MessageInfo mi = MessageConverter.toMessageInfo(m);
                            index++;
                            if (index <= limit) {
                                messageResult.add(mi);
                            }

                            List<MessageInfo> list = convMessages.get(mi.getConversationId());
                            if (list == null) {
                                list = new ArrayList<>();
                                convMessages.put(mi.getConversationId(), list);
                            }
                            list.add(mi);
                        }
                    }
                }

                // An empty conversation id means a global search whose page is split by
                // conversation.
                if (TextUtils.isEmpty(params.getConversationId())) {
                    // 全局查找，按照会话分组
                    LinkedHashMap<String, ConversationHits> convHits = new LinkedHashMap<>();
                    for (MessageInfo mi : messageResult) {
                        String convId = mi.getConversationId();
                        ConversationHits convHit = convHits.get(convId);
                        if (convHit == null) {
                            convHit = new ConversationHits(convId, new ArrayList<MessageInfo>());
                            convHits.put(convId, convHit);
                        }
                        convHit.getMessages().add(mi);
                    }

                    for (String convId : convHits.keySet()) {
                        ConversationHits convHit = convHits.get(convId);
                        if (convHit == null) continue;

                        int convCount = 0;
                        if (fastCount) {
                            // 精确统计
                            convCount = indexSearcher.count(buildSearchQuery(toBuilder(params).withConversationId(convId).build(), referenceTime));

                            LogUtil.debug(TAG, String.format("querySession true true %s count= %s", convId, convCount));
                        } else {
                            // 粗略统计
                            convCount = convMessages.get(convId).size();
                            count += convCount;

                            LogUtil.debug(TAG, String.format("querySession true false %s count= %s", convId, convCount));
                        }
                        convHit.setCount(convCount);
                    }

                    conversations.addAll(convHits.values());
                } else {
                    // 按照给定会话过滤
                    String conversationId = params.getConversationId();
                    // The whole page belongs to this conversation because the query already
                    // filtered on its session id.
                    ConversationHits convHit = new ConversationHits(conversationId, messageResult);
                    int convCount = 0;
                    if (fastCount) {
                        // 精确统计
                        convCount = indexSearcher.count(buildSearchQuery(toBuilder(params).withConversationId(conversationId).build(), referenceTime));

                        LogUtil.debug(TAG, String.format("querySession false true %s count= %s", conversationId, convCount));
                    } else {
                        // 粗略统计
                        List<MessageInfo> convList = convMessages.get(conversationId);
                        // Null when no message of this conversation passed the filters, counted as
                        // 0.
                        convCount = convList == null ? 0 : convList.size();
                        count += convCount;

                        LogUtil.debug(TAG, String.format("querySession false false %s count= %s", conversationId, convCount));
                    }
                    LogUtil.debug(TAG, String.format("querySession %s count= %s", conversationId, convCount));

                    convHit.setCount(convCount);
                    conversations.add(convHit);
                }

                // 更新 lastSearchAfter，用于下次分页查询
                if (messageResult.size() > 0) {
                    MessageInfo lastMessage = messageResult.get(messageResult.size() - 1);
                    // The anchor pairs the last message's id with the ScoreDoc found for it in
                    // scoreDocMap; the next call resumes after that ScoreDoc when it receives this
                    // id back.
                    lastSearchAfter = new Pair<>(lastMessage.getMessageId(), scoreDocMap.get(lastMessage.getMessageId()));
                }
            }
        } catch (ParseException e) {
            LogUtil.error(TAG, "querySession ParseException", e);
        } catch (IOException e) {
            LogUtil.error(TAG, "querySession IOException", e);
        } catch (Throwable e) {
            LogUtil.error(TAG, "querySession Exception", e);
        } finally {
            try {
                searcherManager.release(indexSearcher);
            } catch (Throwable e) {
                LogUtil.error(TAG, "searchManager release error, e="+e.getMessage(), e);
            }
        }
        return new SearchResult(count, conversations, lastSearchAfter.first);
    }

    /**
     * Copies every search parameter into a new builder so one field, such as the conversation id,
     * can be replaced without changing params.
     */
    private static V2NIMMessageSearchExParams.V2NIMMessageSearchExParamsBuilder toBuilder(V2NIMMessageSearchExParams params) {
        return V2NIMMessageSearchExParams.V2NIMMessageSearchExParamsBuilder.builder()
                .withConversationId(params.getConversationId())
                .withKeywordList(params.getKeywordList())
                .withKeywordMatchType(params.getKeywordMatchType())
                .withSenderAccountIds(params.getSenderAccountIds())
                .withMessageTypes(params.getMessageTypes())
                .withMessageSubtypes(params.getMessageSubtypes())
                .withSearchStartTime(params.getSearchStartTime())
                .withSearchTimePeriod(params.getSearchTimePeriod())
                .withLimit(params.getLimit())
                .withPageToken(params.getPageToken());
    }

    /**
     * 构建查询对象
     */
    private BooleanQuery buildSearchQuery(V2NIMMessageSearchExParams params, long referenceTime) throws ParseException {
        BooleanQuery.Builder builder = new BooleanQuery.Builder();

        if (!TextUtils.isEmpty(params.getConversationId())) {
            // The conversation id is converted to the session id form stored in SESSION_ID, built
            // from its session type and target id.
            V2NIMConversationType convType = V2NIMConversationIdUtil.conversationType(params.getConversationId());
            String targetId = V2NIMConversationIdUtil.conversationTargetId(params.getConversationId());
            String sessionId = SearchKeyUtil.buildSessionId(MessageConverter.toSessionType(convType), targetId);
            TermQuery termQueryFilterId = new TermQuery(new Term(FieldNames.SESSION_ID, sessionId));
            // FILTER clauses restrict matches without adding to scores, which are not used because
            // results are sorted by time.
            builder.add(termQueryFilterId, BooleanClause.Occur.FILTER);
        }

        // Only documents of type 65536 are searched, the type whose version syncRecords stores.
        TermQuery termQueryFilterType =new TermQuery(new Term(FieldNames.TYPE, Long.valueOf(65536L).toString()));
        builder.add(termQueryFilterType, BooleanClause.Occur.FILTER);

        long timePeriod = params.getSearchTimePeriod();

        Long timeEnd = null;
        Long timeStart = null;
        // No time range is added when both referenceTime and timePeriod are zero or negative.
        if (referenceTime > 0 || timePeriod > 0) {
            // referenceTime 0 with period 3600000 gives the last hour up to the current time: end
            // now, start now minus 3600000.
            if (referenceTime <= 0) {
                timeEnd = TimeUtils2.currentTimeMillis();
                timeStart = timeEnd - timePeriod;
            } else if (timePeriod <= 0) {
                timeEnd = referenceTime;
                timeStart = 0L;
            } else {
                // referenceTime 5000 with period 2000 gives 3000 to 5000.
                timeEnd = referenceTime;
                timeStart = timeEnd - timePeriod;
            }
        }

        if (timeEnd != null && timeStart != null) {
            // Both ends are inclusive, unlike the exclusive range in deleteByTypeIdAndTime.
            NumericRangeQuery<Long> timeRangeQuery = NumericRangeQuery.newLongRange(FieldNames.TIME, timeStart, timeEnd, true, true);
            builder.add(timeRangeQuery, BooleanClause.Occur.MUST);
        }

        List<String> keywords = params.getKeywordList();
        if (keywords != null && !keywords.isEmpty()) {
            BooleanQuery.Builder keywordBuilder = new BooleanQuery.Builder();

            // Several keywords default to SHOULD, so any one of them may match; a single keyword,
            // or the ADD match type, makes every keyword required.
            BooleanClause.Occur occur = BooleanClause.Occur.SHOULD;
            if (keywords.size() ==  1) {
                occur = BooleanClause.Occur.MUST;
            } else if (params.getKeywordMatchType() == V2NIMSearchKeywordMathType.V2NIM_SEARCH_KEYWORD_MATH_TYPE_ADD) {
                occur = BooleanClause.Occur.MUST;
            }

            for (String keyword : keywords) {
                BooleanQuery.Builder kw = new BooleanQuery.Builder();
                // Each keyword is split into segments; all segments of one keyword must match.
                List<Pair<String, Boolean>> segments = Tokenizer.getInstance().tokenize(keyword);
                for (Pair<String, Boolean> pair : segments) {
                    // A flagged segment must appear as an exact run of characters; any other
                    // segment matches content terms starting with it.
                    if (pair.second) {
                        PhraseQuery kwFilter4 = phraseQuery(pair.first);
                        kw.add(kwFilter4, BooleanClause.Occur.MUST);
                    } else {
                        PrefixQuery kwFilter3 = new PrefixQuery(new Term(FieldNames.CONTENT, pair.first));
                        kw.add(kwFilter3, BooleanClause.Occur.MUST);
                    }
                }
                keywordBuilder.add(kw.build(), occur);
            }
            // The keyword group is required as a whole; when it holds only SHOULD clauses, at
            // least one keyword has to match.
            builder.add(keywordBuilder.build(), BooleanClause.Occur.MUST);
        }

        return builder.build();
    }


    /**
     * 对查询结果集进行分页截取，然后返回结果。
     * 非第一页时，先查询到目标页前一页的最后一条作为锚点，再从锚点向后查询一页。
     *
     * @param pageIndex 从 1 开始
     * @param pageSize  分页的每页消息数量
     */
    synchronized public List<NIMIndexRecord> querySessionPage(long type, String keyword, String id, int pageIndex,
                                                              int pageSize) {

        // Declared outside the try so the finally block can release it.
        IndexSearcher indexSearcher = null;
        List<NIMIndexRecord> results = null;
        try {
            // A non-positive page index means page 1; a non-positive page size means maxLimit.
            if (pageIndex <= 0)
                pageIndex = 1;
            if (pageSize <= 0)
                pageSize = maxLimit;

            Sort sort = createSort();

            indexSearcher = getSearcher();

            LogUtil.info(TAG, "querySessionPage keyword=" + keyword + ", pageIndex=" + pageIndex + ", pageSize="+pageSize);
            BooleanQuery booleanQuery = buildSessionQuery(type, keyword, id);
            if (indexSearcher != null) {
                // Null for page 1, otherwise the last hit of the page before the target.
                ScoreDoc anchor = findPageAnchor(pageIndex, pageSize, booleanQuery, sort, indexSearcher);
                // searchAfter with a null anchor returns the first page.
                TopDocs topDocs = indexSearcher.searchAfter(anchor, booleanQuery, pageSize, sort, false, false);
                results = toRecords(topDocs, indexSearcher);
            }
        } catch (ParseException e) {
            LogUtil.error(TAG, "querySessionPage parse error", e);
        } catch (IOException e) {
            LogUtil.error(TAG, "querySessionPage error", e);
        } finally {
            try {
                if (indexSearcher != null) searcherManager.release(indexSearcher);
            } catch (IOException e) {
                LogUtil.error(TAG, "searchManager release error, e="+e.getMessage(), e);
            }
        }
        return results;
    }

    /**
     * 翻页查询
     *
     * @param anchorRecord 每次翻页锚点
     */
    synchronized public List<NIMIndexRecord> querySessionNextPage(long type, String keyword, String id,
                                                                  NIMIndexRecord anchorRecord, int limit) {
        // Zero or negative limit falls back to maxLimit, 10000.
        if (limit <= 0) {
            limit = maxLimit;
        }
        Sort sort = createSort();

        ScoreDoc anchor = null;
        if (anchorRecord != null && anchorRecord.doc != null) {
            // The anchor must be the ScoreDoc carried in the doc field of a record from an earlier
            // page of the same query; without one the search starts from the newest hit.
            anchor = (ScoreDoc) anchorRecord.doc;
        }

        List<NIMIndexRecord> results = null;
        IndexSearcher indexSearcher = getSearcher();
        try {
            LogUtil.info(TAG, "querySessionNextPage keyword="+keyword);
            BooleanQuery booleanQuery = buildSessionQuery(type, keyword, id);
            if (indexSearcher != null) {
                // Returns up to limit hits sorting after the anchor, so repeated calls walk the
                // results page by page.
                TopDocs topDocs = indexSearcher.searchAfter(anchor, booleanQuery, limit, sort, false, false);
                results = toRecords(topDocs, indexSearcher);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            LogUtil.error(TAG, "querySessionNextPage parse error", e);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.error(TAG, "querySessionNextPage error", e);
        } finally {
            try {
                if (indexSearcher != null) searcherManager.release(indexSearcher);
            } catch (IOException e) {
                LogUtil.error(TAG, "searchManager release error, e="+e.getMessage(), e);
            }
        }
        return results;
    }

    /**
     * 查询满足搜索条件的总数
     * 谨慎调用此方法，需要遍历所有匹配记录
     */
    synchronized public int countSession(long type, String keyword, String id) {
        int count = 0;
        IndexSearcher indexSearcher = getSearcher();
        try {
            BooleanQuery booleanQuery = buildSessionQuery(type, keyword, id);
            if (indexSearcher != null) {
                // Integer.MAX_VALUE only serves to read totalHits; the hits themselves are not
                // used.
                TopDocs topDocs = indexSearcher.search(booleanQuery, Integer.MAX_VALUE);
                count = topDocs.totalHits;
                // Logging, including of errors below, happens only in debug builds of the log
                // config.
                if (LogConfig.isDebug()) {
                    Log.i(TAG, "total match count=" + topDocs.totalHits);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            if (LogConfig.isDebug()) {
                LogUtil.error(TAG, "querySessionMatchCount parse error", e);
            }
        } catch (IOException e) {
            if (LogConfig.isDebug()) {
                LogUtil.error(TAG, "querySessionMatchCount error", e);
            }
        } finally {
            try {
                if (indexSearcher != null) searcherManager.release(indexSearcher);
            } catch (IOException e) {
                if (LogConfig.isDebug()) {
                    LogUtil.error(TAG, "searchManager release error, e="+e.getMessage(), e);
                }
            }
        }
        return count;
    }

    /**
     * 统计分页数
     */
    synchronized public int countPages(long type, String keyword, String id, int pageSize) {
        // A non-positive page size is treated as one page holding every match.
        if (pageSize <= 0)
            pageSize = Integer.MAX_VALUE;

        int matchCount = countSession(type, keyword, id);
        // Rounds up: 25 matches with pageSize 10 give 25 % 10 = 5, so 2 + 1 = 3 pages; 0 matches
        // give 0 pages.
        int pageCount = matchCount % pageSize == 0 ? matchCount / pageSize : matchCount / pageSize + 1;

        return pageCount;
    }

    // ------------------------------- 私有方法 -------------------------------------------

    /**
     * 查找分页锚点，即目标页前一页的最后一条
     */
    private ScoreDoc findPageAnchor(int pageIndex, int pageSize, BooleanQuery booleanQuery, Sort sort,
                                    IndexSearcher searcher) throws IOException {
        // Page 1 needs no anchor; searchAfter with null starts at the top.
        if (pageIndex == 1)
            return null;

        // pageIndex 3 with pageSize 20 gives target 40, the number of hits on the pages before the
        // target.
        int target = pageSize * (pageIndex - 1);
        TopDocs query = searcher.search(booleanQuery, target, sort, false, false);
        // If fewer hits exist, the anchor is the last hit: with 30 hits target becomes 30 and
        // scoreDocs[29] is used, so the following page comes back empty.
        target = target > query.totalHits ? query.totalHits : target;
        // No hits at all means no anchor.
        if (target <= 0)
            return null;
        ScoreDoc anchor = query.scoreDocs[target - 1];

        return anchor;
    }

    /**
     * 构建会话查询器
     */
    private BooleanQuery buildSessionQuery(long type, String term, String conversationId) throws ParseException {
        // term must not be null; surrounding whitespace is removed before tokenizing.
        term = term.trim();

        BooleanQuery.Builder builder = new BooleanQuery.Builder();
        // Only a null id skips the session filter; an empty string still filters on an empty
        // session id.
        if (conversationId != null) {
            TermQuery termQueryFilterId = new TermQuery(new Term(FieldNames.SESSION_ID, conversationId));
            builder.add(termQueryFilterId, BooleanClause.Occur.FILTER);
        }

        TermQuery termQueryFilterType;
        termQueryFilterType = new TermQuery(new Term(FieldNames.TYPE, Long.valueOf(type).toString()));
        builder.add(termQueryFilterType, BooleanClause.Occur.FILTER);

        // Every segment is required, so all parts of the keyword must occur in the content.
        List<Pair<String, Boolean>> segments = Tokenizer.getInstance().tokenize(term);
        for (Pair<String, Boolean> pair : segments) {
            if (pair.second) {
                PhraseQuery kwFilter4 = phraseQuery(pair.first);
                builder.add(kwFilter4, BooleanClause.Occur.MUST);
            } else {
                // PrefixQuery matches any content term beginning with the segment.
                PrefixQuery kwFilter3 = new PrefixQuery(new Term(FieldNames.CONTENT, pair.first));
                builder.add(kwFilter3, BooleanClause.Occur.MUST);
            }
        }
        return builder.build();
    }

    /**
     * 创建查询排序，按时间降序
     */
    private Sort createSort() {
        // The true flag reverses the order, so newer times come first.
        SortField timeSort = new SortField(FieldNames.TIME, SortField.Type.LONG, true);
        return new Sort(timeSort);
    }

    private List<NIMIndexRecord> toRecords(TopDocs topDocs, IndexSearcher indexSearcher) throws IOException {
        // Null input gives null, matching the null results the paging methods return on failure.
        if (topDocs == null)
            return null;

        // Presized to the hits actually returned, not to totalHits.
        int count = topDocs.scoreDocs.length;
        List<NIMIndexRecord> records = new ArrayList<>(count);
        for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
            records.add(DocumentConverter.toRecord(indexSearcher.doc(scoreDoc.doc), scoreDoc));
        }
        return records;
    }

    private PhraseQuery phraseQuery(String str) {
        PhraseQuery.Builder builder = new PhraseQuery.Builder();
        // Slop 0 requires the characters at consecutive positions.
        builder.setSlop(0);
        for (int i = 0; i < str.length(); i++) {
            // One term per character: "abc" becomes terms a, b and c, which must appear next to
            // each other in that order.
            builder.add(new Term(FieldNames.CONTENT, "" + str.charAt(i)));
        }
        return builder.build();
    }

    /**
     * 创建分词引擎
     */
    private Analyzer createAnalyzer() {
        return new org.apache.lucene.analysis.a.a();
    }
}
