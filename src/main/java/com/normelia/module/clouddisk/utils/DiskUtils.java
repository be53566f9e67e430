/*
 * Turns a tap on a cloud-disk list entry into folder navigation or a file preview, and formats
 * timestamps as relative Chinese labels. nodeItemClick opens NextActivity for node type 0 and
 * otherwise calls preViewFile. For node type 1, preViewFile collects every type-1 entry through
 * getParamAttaches so the preview can page between them; for other types it shows only the tapped
 * entry. getParamAttach is the one place a FileResbean becomes a ParamAttach.
 */
package com.normelia.module.clouddisk.utils;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.clouddisk.activity.DepartmentDiskActivity;
import com.normelia.module.clouddisk.activity.NextActivity;
import com.normelia.module.clouddisk.bean.FileResbean;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.preview.AttachPreviewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DiskUtils {
    /**
     * 跳转到文件目录或者预览文件
     *
     * @param position
     */
    public static void nodeItemClick(List<FileResbean> list, int position) {
        // Returns quietly when the list is null or position is at or past its end, e.g. size 3
        // with position 3.
        if (list == null || list.size() < position + 1)
            return;
        FileResbean resbean = list.get(position);
        // Type-0 nodes open as folders: the whole bean goes to NextActivity as fastjson text, with
        // FROM_DEPARTMENT_DISK as the jump source when getType() is 1 and -1 otherwise.
        if (resbean.getNodetype() == 0) {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), NextActivity.class);
            intent.putExtra("file_info", JSON.toJSONString(resbean));
            intent.putExtra("file_jump_from", resbean.getType() == 1 ? DepartmentDiskActivity.FROM_DEPARTMENT_DISK : -1);
            ActivityUtils.startActivity(intent);
        } else {
            preViewFile(list, position);
        }
    }

    /**
     * 预览文件
     */
    private static void preViewFile(List<FileResbean> list, int position) {
        if (list == null || list.size() < position + 1)
            return;
        FileResbean resbean = list.get(position);
        // Type-1 entries are previewed together as one set; folders and other node types in the
        // list are left out of it.
        if (resbean.getNodetype() == 1) {
            Map<List<ParamAttach>, Integer> listIntegerMap = getParamAttaches(list, position);
            if (listIntegerMap != null) {
                List<Map.Entry<List<ParamAttach>, Integer>> mappingList = new ArrayList<>(listIntegerMap.entrySet());
                // getParamAttaches always returns a map with exactly one entry: the attachment
                // list and the tapped entry's index within it.
                AttachPreviewActivity.start(ActivityUtils.getTopActivity(), mappingList.get(0).getKey(), mappingList.get(0).getValue(), "WangPan");
            }
        } else if (resbean.getNodetype() == 0) {
            ToastUtils.showLong("该文件不支持预览");
        } else {
            AttachPreviewActivity.start(ActivityUtils.getTopActivity(), getParamAttach(resbean), "WangPan");
        }
    }

    /**
     * 获取整个附件信息和点击附件的位置
     */
    private static Map<List<ParamAttach>, Integer> getParamAttaches(List<FileResbean> list, int position) {
        Map<List<ParamAttach>, Integer> map = new HashMap<>();
        List<ParamAttach> paramAttaches = new ArrayList<>();
        int index = -1;//点击附件的位置
        if (list != null && list.size() > position) {
            for (int i = 0; i < list.size(); i++) {
                FileResbean item = list.get(i);
                if (item.getNodetype() != 1) continue;//只添加文件
                // index starts at -1 and counts type-1 entries up to and including position, so it
                // ends as the tapped entry's index in paramAttaches: node types [0,1,0,1,1] with
                // position 3 give three attachments and index 1.
                if (i <= position) index++;
                paramAttaches.add(getParamAttach(item));
            }
        }
        map.put(paramAttaches, index);
        return map;
    }

    public static String getFriendlyTimeSpanByNow(String strMillis) {
        return getFriendlyTimeSpanByNow(TimeUtils.string2Millis(strMillis));
    }

    public static String getFriendlyTimeSpanByNow(long millis) {
        long span = System.currentTimeMillis() - millis;
        // Future times fall back to the full %tc date-time form.
        if (span < 0)
            return String.format("%tc", millis);
        if (span < 1000) {
            return "刚刚";
        } else if (span < 60 * 1000) {
            // Seconds and minutes are truncated: 59,999 ms gives 59秒前 and 125,000 ms gives 2分钟前.
            return String.format(java.util.Locale.getDefault(), "%d%s", span / 1000, "秒前");
        } else if (span < 60 * 60 * 1000) {
            return String.format(java.util.Locale.getDefault(), "%d%s", span / (60 * 1000), "分钟前");
        } else {
            // From one hour on, the calendar day decides: times at or after local midnight read 今天
            // plus 24-hour HH:MM, the preceding 86,400,000 ms read 昨天, and older times read
            // yyyy-MM-dd HH:MM.
            long wee = getWeeOfToday();
            if (millis >= wee) {
                return String.format("%s%tR", "今天", millis);
            } else if (millis >= wee - 86400000L) {
                return String.format("%s%tR", "昨天", millis);
            } else {
                return String.format("%tF %tR", millis, millis);
            }
        }
    }

    private static long getWeeOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private static ParamAttach getParamAttach(FileResbean item) {
        String title = item.getNodename();
        long fileInfoSize = item.getFileSize();
        String baseUrl = HostAddress.HOST_CLOUDDISK_API;
        // fileUrl is the absolute download address on HOST_CLOUDDISK_API using the node's own
        // guid; relPath is the same path without the host.
        String fileUrl = String.format("%s%s%s", baseUrl, "fileDataInfo/download?guid=", item.getGuid());
        String fileType = FileUtils.getFileExtension(item.getNodename()).toLowerCase();
        String relPath = String.format("%s%s", "fileDataInfo/download?guid=", item.getGuid());
        BaseAttach baseAttach = new BaseAttach();
        // getFileDataInfo() must be non-null here; the BaseAttach takes its name, guid, size and
        // slash-prefixed relPath from that record, not from the node fields used above.
        baseAttach.setName(item.getFileDataInfo().getFileName());
        baseAttach.setGuid(item.getFileDataInfo().getGuid());
        baseAttach.setSize(item.getFileDataInfo().getFilesize());
        baseAttach.setRelPath("/fileDataInfo/download?guid=" + item.getFileDataInfo().getGuid());
        return new ParamAttach(title, fileUrl, fileType, fileInfoSize, relPath, baseAttach);
    }
}
