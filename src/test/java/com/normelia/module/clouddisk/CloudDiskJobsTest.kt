/*
 * Drives the cloud disk's pages end to end under Robolectric. Each test scripts the JSON replies
 * of the StandIn server, signs in, opens the disk home page through its route and then taps
 * through to one job. The helpers openHome, fromHome and openMine build on each other, so every
 * test starts from a signed-in home page whose entry views are already enabled. The helpers follow
 * and menu pick up from whatever page or popup the last tap produced. Assertions read back the
 * requests the app sent, through MainJobs.await and server.requests, and then wait for the toast
 * or list change that follows, so each answer must be registered before the tap that sends its
 * request.
 */
package com.normelia.module.clouddisk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.clouddisk.activity.DepartmentDiskActivity
import com.normelia.module.clouddisk.activity.FileListActivity
import com.normelia.module.clouddisk.activity.FileSearchActivity
import com.normelia.module.clouddisk.activity.MineSharedActivity
import com.normelia.module.clouddisk.activity.MoveOrCopyActivity
import com.normelia.module.clouddisk.activity.NextActivity
import com.normelia.module.clouddisk.activity.ShareActivity
import com.normelia.module.clouddisk.activity.TimeLineActivity
import com.normelia.module.common.Keyboard
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.holiday.MenuTaps
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URLDecoder

/** The cloud disk's jobs, each from the disk's home page as the home grid opens it. */
@RunWith(RobolectricTestRunner::class)
class CloudDiskJobsTest {

    /**
     * The JUnit rule is a field of the test instance, and JUnit makes a new instance per test, so
     * each test gets its own server. The server getter reads it through the rule every time.
     */
    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * Wraps data in the success envelope the disk's API replies with. The data is spliced in raw,
     * so callers pass JSON text: ok("null") gives data:null, and ok("\"d2\"") gives a string.
     */
    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""

    /**
     * Builds one node as JSON and repeats the same guid, name and parent in its fileDataInfo. The
     * tests use type 0 for a folder, 1 for the time line's picture and 2 for files, and parent
     * defaults to "0".
     */
    private fun node(guid: String, name: String, type: Int, parent: String = "0") =
        """{"guid":"$guid","parentid":"$parent","nodename":"$name","nodetype":$type,"fileSize":2048,"createdate":1700000000000,"owner":true,
            "fileDataInfo":{"guid":"$guid","fileName":"$name","filesize":2048,"createdate":1700000000000,"parentId":"$parent"}}"""

    /**
     * Answers the subsystem list with a disk entry carrying masterKey mk-7, and the disk login
     * with token cd-tok and its space figures. It then signs in to the main app, routes to
     * CLOUDDISK_MAIN and opens the activity that the navigation started.
     */
    private fun openHome(): MainActivity {
        server.answer("GET/api/subsystem/sortList", """{"state":"1","result":[{"name":"网盘","runUrl":"http://disk/index?masterKey=mk-7"}]}""")
        server.answer("GET/person/login", ok("""{"token":"cd-tok","role":{"totalspace":1073741824,"usedspace":0}}"""))
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.CLOUDDISK_MAIN).navigation(MainJobs.caller())
        val home = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // Waits until the disk's login has been handled and rlMineFile is enabled, so later clicks
        // on the entry views do not land on a disabled view.
        MainJobs.waitUntil("the disk's sign-in") { home.findViewById<View>(R.id.rlMineFile).isEnabled }
        return home
    }

    /** Opens a page of the disk's home page by its entry view and follows what it starts. */
    private fun <T : android.app.Activity> fromHome(entry: Int, cls: Class<T>): T {
        val home = openHome()
        MainJobs.click(home.findViewById(entry))
        val intent = MainJobs.started()!!
        // Asserts that the tap started exactly cls before opening it, so a wrong route fails here
        // rather than later as a missing view.
        assertEquals(cls.name, intent.component!!.className)
        return MainJobs.open(cls, intent)
    }

    /**
     * Answers cloudPage with the given nodes in order and opens my files. It then waits until the
     * list adapter holds that many rows; with no nodes the wait is met by an empty list.
     */
    private fun openMine(vararg nodes: String): FileListActivity {
        server.answer("POST/cloudDiskNode/cloudPage", ok(nodes.joinToString(",", "[", "]")))
        val page = fromHome(R.id.rlMineFile, FileListActivity::class.java)
        MainJobs.waitUntil("my files") { page.findViewById<RecyclerView>(R.id.rcvFileList).adapter!!.itemCount == nodes.size }
        // A final idle lets the RecyclerView lay out its rows, so that row() can find view holders
        // for them.
        MainJobs.idle()
        return page
    }

    /**
     * Returns the item view at adapter position i of the given list. It throws on a row that is
     * not laid out, because findViewHolderForAdapterPosition gives null for it.
     */
    private fun row(page: android.app.Activity, i: Int, list: Int = R.id.rcvFileList): View =
        page.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(i)!!.itemView

    /** Taps the entry [text] of the file menu that popped up last. */
    private fun menu(text: Int) {
        MainJobs.idle()
        // The menu sits in the application's latest popup window, not in the page's own view tree.
        val entries = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<RecyclerView>(R.id.rcvLongClickItemMenu)
        val wanted = RuntimeEnvironment.getApplication().getString(text)
        for (i in 0 until entries.adapter!!.itemCount) {
            // Each entry is scrolled to and idled first, because only a bound row has a view
            // holder. An entry is matched by its text, and the click goes to its llRootView.
            entries.scrollToPosition(i)
            MainJobs.idle()
            val entry = entries.findViewHolderForAdapterPosition(i)!!.itemView
            if (MainJobs.find(entry, wanted) != null) return MainJobs.click(entry.findViewById(R.id.llRootView))
        }
        // Reaching the end of the list without a match fails the test and names the wanted text.
        throw AssertionError("no \"$wanted\" in the file menu")
    }

    /**
     * Does the same as the end of fromHome: it asserts that the last started intent targets cls
     * and opens that activity from the intent.
     */
    private fun <T : android.app.Activity> follow(cls: Class<T>): T {
        val intent = MainJobs.started()!!
        assertEquals(cls.name, intent.component!!.className)
        return MainJobs.open(cls, intent)
    }

    /** My files lists the nodes; a file is deleted from its menu. */
    @Test
    fun myFilesListAndDeleteFromTheMenu() {
        // The delete answer is registered before the tap that sends the request.
        server.answer("POST/cloudDiskNode/del", ok("null"))
        val page = openMine(node("f1", "合同", 0), node("f2", "预算.xlsx", 2))
        // The first read of my files asks for the list sorted by time.
        assertTrue(MainJobs.await(server, "POST/cloudDiskNode/cloudPage").query().contains("sortName=time"))
        assertTrue(MainJobs.texts(page).containsAll(listOf("合同", "预算.xlsx")))

        // Row 1 is the second node given to openMine, so the delete must carry guids=f2.
        MainJobs.click(row(page, 1).findViewById(R.id.ivMore))
        menu(R.string.clouddisk_text_delete)
        // The menu's delete opens a confirmation dialog, and its confirm button sends the request.
        MainJobs.click(MainJobs.dialog()!!.findViewById(R.id.tvConfirm))
        assertTrue(MainJobs.await(server, "POST/cloudDiskNode/del").query().contains("guids=f2"))
        MainJobs.waitForToast("删除成功")
        // Waits for the deleted row to leave the list after the success reply.
        MainJobs.waitUntil("the row gone") { "预算.xlsx" !in MainJobs.texts(page) }
    }

    /** A file picked in the document picker that "上传文件" opens is uploaded in the upload dialog, then the list is read again. */
    @Test
    fun pickedFileIsUploaded() {
        server.answer("POST/fileDataInfo/upload", ok("null"))
        // Grants READ_MEDIA_IMAGES and READ_MEDIA_VIDEO up front, so no permission request stands
        // between the tap and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val page = openMine(node("f1", "合同", 0))
        // The picked file is a real file in the app's files dir, so its name and its text can both
        // be found in the upload body.
        val picked = java.io.File(page.filesDir, "纪要.txt").apply { writeText("本周会议纪要") }
        MenuTaps.tap(page, R.id.uploadFile)
        MenuTaps.listRow(MainJobs.find(MainJobs.dialog()!!.window!!.decorView, page.getString(R.string.clouddisk_text_file))!!)
        // The picker is started for a result. Feeding a file Uri back as RESULT_OK plays the
        // user's pick.
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        MainJobs.idle()
        val body = String(MainJobs.await(server, "POST/fileDataInfo/upload").body(), Charsets.UTF_8)
        // The upload body must carry the file's name, the file's content and the token cd-tok from
        // the disk login answer.
        assertTrue(body.contains("纪要.txt") && body.contains("本周会议纪要") && body.contains("cd-tok"))
        // A second cloudPage request shows that the list was read again after the upload.
        MainJobs.waitUntil("the list read again") { server.requests("POST/cloudDiskNode/cloudPage").size == 2 }
        MainJobs.waitUntil("the upload dialog closed") { MainJobs.dialog() == null }
        assertTrue(MainJobs.lastToast() != "文件上传失败")
    }

    /** A folder opens its own list; a child is renamed from its long-click menu. */
    @Test
    fun folderOpensAndAChildIsRenamed() {
        // cloudNode returns the folder with its children nested in cloudDiskNodes. The child c1
        // has parent f1, which the rename must send back.
        server.answer("POST/cloudDiskNode/cloudNode", ok("""[{"guid":"f1","nodename":"合同","nodetype":0,"cloudDiskNodes":[${node("c1", "纪要.docx", 2, "f1")}]}]"""))
        server.answer("POST/cloudDiskNode/updName", ok("null"))
        val mine = openMine(node("f1", "合同", 0))
        // Tapping a folder row opens NextActivity for that folder, and the folder's guid goes out
        // in the cloudNode query.
        MainJobs.click(row(mine, 0))
        val folder = follow(NextActivity::class.java)
        assertTrue(MainJobs.await(server, "POST/cloudDiskNode/cloudNode").query().contains("guid=f1"))
        MainJobs.waitUntil("the child") { MainJobs.texts(folder).contains("纪要.docx") }

        // The child's menu is opened by a long press on its row rather than by its ivMore button.
        com.normelia.module.common.Finger.longPress(row(folder, 0))
        menu(R.string.clouddisk_text_rename)
        val dialog = MainJobs.dialog()!!
        dialog.findViewById<EditText>(R.id.etNewFileName).setText("会议纪要.docx")
        MainJobs.click(dialog.findViewById(R.id.tvConfirm))
        // The query is URL-decoded before matching, because the new name is not ASCII.
        val q = URLDecoder.decode(MainJobs.await(server, "POST/cloudDiskNode/updName").query(), "UTF-8")
        assertTrue(q, q.contains("guid=c1") && q.contains("nodename=会议纪要.docx") && q.contains("parentid=f1"))
        MainJobs.waitUntil("the new name") { MainJobs.texts(folder).contains("会议纪要.docx") }
    }

    /** The department disk lists its files and makes a folder. */
    @Test
    fun departmentDiskListsAndMakesAFolder() {
        // The department disk uses its own depCloud endpoints, and save answers the new node's
        // guid as a JSON string.
        server.answer("POST/depCloud/cloudNode", ok("[${node("d1", "制度汇编.pdf", 2)}]"))
        server.answer("POST/depCloud/save", ok("\"d2\""))
        val page = fromHome(R.id.rlDepartmentDisk, DepartmentDiskActivity::class.java)
        MainJobs.waitUntil("the department file") { MainJobs.texts(page).contains("制度汇编.pdf") }

        MenuTaps.tap(page, R.id.newFolder)
        val dialog = MainJobs.dialog()!!
        dialog.findViewById<EditText>(R.id.etFolderName).setText("通知")
        MainJobs.click(dialog.findViewById(R.id.tvConfirm))
        // The folder name is read from the decoded query, because it is not ASCII.
        val q = URLDecoder.decode(MainJobs.await(server, "POST/depCloud/save").query(), "UTF-8")
        assertTrue(q, q.contains("nodename=通知"))
        // Making the folder causes the department list to be read a second time.
        MainJobs.waitUntil("the list read again") { server.requests("POST/depCloud/cloudNode").size == 2 }
    }

    /** A file is moved to a folder picked in the tree. */
    @Test
    fun fileIsMovedToAFolderOfTheTree() {
        // The tree holds a single leaf folder t1. Tapping its row and pressing the button moves f2
        // under pid t1.
        server.answer("GET/cloudDiskNode/ztree", ok("""[{"guid":"t1","label":"归档","leaf":true,"children":[]}]"""))
        server.answer("POST/cloudDiskNode/moveTo", ok("null"))
        val mine = openMine(node("f2", "预算.xlsx", 2))
        MainJobs.click(row(mine, 0).findViewById(R.id.ivMore))
        menu(R.string.clouddisk_text_move)
        val move = follow(MoveOrCopyActivity::class.java)
        MainJobs.waitUntil("the tree") { MainJobs.texts(move).contains("归档") }
        MainJobs.click(row(move, 0, R.id.rcvFolderList))
        MainJobs.click(move.findViewById(R.id.btnMoveOrCopy))
        val q = MainJobs.await(server, "POST/cloudDiskNode/moveTo").query()
        assertTrue(q, q.contains("guids=f2") && q.contains("pid=t1"))
        // The move page finishes once the move reply has come back.
        MainJobs.waitUntil("the page closes") { move.isFinishing }
    }

    /** Going back up the folder path makes the folder gone back to the target. */
    @Test
    fun fileIsMovedToTheFolderGoneBackTo() {
        // Folder t1 has a child t2, so the tree can go down one level.
        server.answer("GET/cloudDiskNode/ztree", ok("""[{"guid":"t1","label":"归档","leaf":false,"children":[{"guid":"t2","label":"2026","leaf":false,"children":[]}]}]"""))
        server.answer("POST/cloudDiskNode/moveTo", ok("null"))
        val mine = openMine(node("f2", "预算.xlsx", 2))
        MainJobs.click(row(mine, 0).findViewById(R.id.ivMore))
        menu(R.string.clouddisk_text_move)
        val move = follow(MoveOrCopyActivity::class.java)
        MainJobs.waitUntil("the tree") { MainJobs.texts(move).contains("归档") }
        // Row 0 is entered twice through tvInferior. The first tap goes into t1, after which t1's
        // only child t2 fills row 0, and the second tap goes into t2.
        MainJobs.click(row(move, 0, R.id.rcvFolderList).findViewById(R.id.tvInferior))
        MainJobs.click(row(move, 0, R.id.rcvFolderList).findViewById(R.id.tvInferior))
        // Row 1 of the folder path is t1, as the pid asserted below shows. Tapping it goes back to
        // t1 and makes it the target instead of t2.
        MainJobs.click(row(move, 1, R.id.rcvFolderNameList))
        MainJobs.click(move.findViewById(R.id.btnMoveOrCopy))
        val q = MainJobs.await(server, "POST/cloudDiskNode/moveTo").query()
        assertTrue(q, q.contains("guids=f2") && q.contains("pid=t1"))
    }

    /** A share link with its code is made for a file. */
    @Test
    fun shareLinkIsMadeWithItsCode() {
        // The share answer supplies the code sc9 and the password ab12, which the page then shows.
        server.answer("POST/cloudDiskNode/shareNode", ok("""{"shareCode":"sc9","random":"ab12"}"""))
        val mine = openMine(node("f2", "预算.xlsx", 2))
        MainJobs.click(row(mine, 0).findViewById(R.id.ivMore))
        menu(R.string.clouddisk_text_copy_private_link)
        val share = follow(ShareActivity::class.java)
        assertTrue(MainJobs.texts(share).contains("预算.xlsx"))
        MainJobs.click(share.findViewById(R.id.btnCreateLink))
        val q = MainJobs.await(server, "POST/cloudDiskNode/shareNode").query()
        // The link is made with a length of 7 and with a password, as the query shows.
        assertTrue(q, q.contains("guids=f2") && q.contains("sharelength=7") && q.contains("isPassword=true"))
        MainJobs.waitForToast("链接生成成功")
        // The shown link ends in /s/ followed by the share code. The get code is the random value,
        // and the period is the length of 7 with its unit.
        assertTrue(MainJobs.text(share, R.id.tvSharedCode).endsWith("/s/sc9"))
        assertEquals("ab12", MainJobs.text(share, R.id.tvGetCode))
        assertEquals("7天", MainJobs.text(share, R.id.tvPeriod))
    }

    /** My shares, and a share cancelled. */
    @Test
    fun myShareIsCancelled() {
        // A share is listed under its own guid s1, which differs from the file's f2, so the cancel
        // must send s1.
        server.answer("POST/shareInfo/getByUserIdShare", ok("""[{"guid":"s1","sharecode":"sc9","sharepassword":"ab12","sharelength":7,
            "nodename":"预算.xlsx","nodetype":2,"fileDataInfo":{"guid":"f2","fileName":"预算.xlsx","filesize":2048,"createdate":1700000000000}}]"""))
        server.answer("POST/shareInfo/cancelShareNode", ok("null"))
        val page = fromHome(R.id.rlMineShared, MineSharedActivity::class.java)
        MainJobs.waitUntil("the share") { MainJobs.texts(page).contains("预算.xlsx") }
        MainJobs.click(row(page, 0).findViewById(R.id.ivMore))
        // The cancel entry is a plain view in the popup rather than a row of a menu list, so
        // menu() is not used here.
        MainJobs.click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.tvCancelShared))
        assertTrue(MainJobs.await(server, "POST/shareInfo/cancelShareNode").query().contains("guids=s1"))
        MainJobs.waitForToast("取消分享成功")
    }

    /** The filter's picture entry opens the time line of pictures. */
    @Test
    fun timeLineOfPictures() {
        // The time line answer nests each day, with its nodes, inside a data field within the
        // envelope's data.
        server.answer("POST/cloudDiskNode/getTimeOpticalWJ", ok("""{"data":[{"date":"2026-12-01","nodes":[${node("p1", "现场.jpg", 1)}]}]}"""))
        val mine = openMine(node("f2", "预算.xlsx", 2))
        MainJobs.click(mine.findViewById(R.id.tvFiltrate))
        MainJobs.idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val label = MainJobs.find(popup, mine.getString(R.string.clouddisk_text_picture))!!
        // Walks up from the picture label through its parents to the enclosing rlItem, and that
        // view takes the click.
        MainJobs.click(generateSequence(label) { it.parent as? View }.first { it.id == R.id.rlItem })
        val line = follow(TimeLineActivity::class.java)
        // The picture filter asks for the time line with nodeType=1.
        assertTrue(MainJobs.await(server, "POST/cloudDiskNode/getTimeOpticalWJ").query().contains("nodeType=1"))
        MainJobs.waitUntil("the day and its picture") { MainJobs.texts(line).containsAll(listOf("2026-12-01", "现场.jpg")) }
    }

    /** Search over all disks. */
    @Test
    fun searchFindsFiles() {
        server.answer("POST/cloudDiskNode/searchAll", ok("[${node("f2", "预算.xlsx", 2)}]"))
        val page = fromHome(R.id.llFileSearch, FileSearchActivity::class.java)
        Keyboard.type(page.findViewById<EditText>(R.id.etSearch), "预算")
        MainJobs.click(page.findViewById(R.id.tvSearch))
        // searchAll sends the keyword in the form body, not in the query. The body is URL-decoded
        // first because the keyword is not ASCII.
        val body = URLDecoder.decode(MainJobs.await(server, "POST/cloudDiskNode/searchAll").bodyText(), "UTF-8")
        assertTrue(body, body.contains("keyword=预算"))
        MainJobs.waitUntil("the result") { MainJobs.texts(page).contains("预算.xlsx") }
    }

    /** Sorting my files by name asks the list again in that order. */
    @Test
    fun sortByName() {
        // No list answer is set in this test, because openMine registers the cloudPage answer
        // itself with this one node.
        val mine = openMine(node("f2", "预算.xlsx", 2))
        MainJobs.click(mine.findViewById(R.id.llSort))
        MainJobs.click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.rlLetterSort))
        MainJobs.waitUntil("the list by name") { server.requests("POST/cloudDiskNode/cloudPage").size == 2 }
        // Request 0 is the first read, sorted by time, and request 1 is the read again, sorted by
        // name.
        assertTrue(server.requests("POST/cloudDiskNode/cloudPage")[1].query().contains("sortName=name"))
        assertEquals("名称排序", MainJobs.text(mine, R.id.tv_sort))
    }
}
