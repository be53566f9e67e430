/*
 * Walks one seal application end to end: from my applications on the module's main page into the
 * form, through seal type, seal name, seal mode, source unit, one photo and one document, then the
 * number of copies, and on to the flow page whose submit posts the application. Every reply is set
 * up front, except the upload reply, which is replaced before the document so that the two uploads
 * return different ids. The final body is checked against ids gathered along the way. Pickers are
 * answered through Robolectric's shadow of the form rather than through real activities.
 */
package com.normelia.module_seal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_seal.activity.ApplyActivity
import com.normelia.module_seal.activity.DeptTreeActivity
import com.normelia.module_seal.activity.FlowSettingActivity
import com.normelia.module_seal.fragment.MyApplyFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The development zone seal module: a full application from my applications, through the flow setting, to the request. */
@RunWith(RobolectricTestRunner::class)
class DevelopmentZoneSealApplyJobTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server
    /**
     * Read from RuntimeEnvironment at each use; it supplies the permissions and the directory the
     * picked files are written to.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Wraps a payload in the shared success envelope; data("{}") gives
     * {"code":200,"success":true,"data":{}}.
     */
    private fun data(body: String) = """{"code":200,"success":true,"data":$body}"""

    /** Taps the add tile, chooses [choice] ("图片" or "文件") and returns the picker the form started. */
    private fun pick(form: ApplyActivity, choice: Int): Intent {
        // Position 0 of the attachment list is the add tile, and its holder must be bound, which
        // callers wait for first.
        MainJobs.click(form.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        // The choices are rows of an AlertDialog list, so choice is a row index: 0 opens the photo
        // picker and 1 the document picker.
        val choices = (MainJobs.dialog() as androidx.appcompat.app.AlertDialog).listView
        MainJobs.click(choices.getChildAt(choice))
        MainJobs.idle(300) // a list row acts once its pressed state has shown
        // generateSequence stops at the first null, so first() returns the first activity started
        // for a result and throws if there was none.
        return generateSequence { shadowOf(form).nextStartedActivityForResult }.first().intent
    }

    @Test
    fun applyWithPhotoFileSealNameAndSourceUnit() {
        server.answer("GET/api/SmartSeal/GetTodoList", data("""{"dataCount":0,"hasNextPage":false,"pageIndex":1,"dataList":[]}"""))
        server.answer("GET/api/SmartSeal/GetMyApplyList", data("""{"dataCount":0,"hasNextPage":false,"pageIndex":1,"dataList":[]}"""))
        // One name has sealType 1 and two have sealType 0; after the section's type is chosen,
        // only the two of type 0 may be listed.
        server.answer("GET/api/SmartSeal/GetSealNames", data("""[{"id":"n1","sealName":"办事处公章","sealType":1},
            {"id":"n2","sealName":"科室公章","sealType":0},{"id":"n3","sealName":"科室合同章","sealType":0}]"""))
        // One parent with a single leaf child; that leaf is the unit picked later.
        server.answer("GET/api/SysDepartment/getalldeptexceptid", data("""[{"id":1,"name":"区政府","leaf":false,
            "children":[{"id":5,"name":"交通局","leaf":true}]}]"""))
        // The first upload answers p1; the reply is swapped before the document so that upload
        // yields f1, giving attachIds "p1,f1".
        server.answer("POST/api/File/MultiUpload", data("""[{"id":"p1","fileName":"章.jpg","url":"/f/p1.jpg"}]"""))
        // Only s1 carries a default approver, and it is the step the submit body is checked for.
        server.answer("GET/api/SmartSeal/GetSteps", data("""[{"id":"s1","stepName":"科长审批","disOrder":1,"defaultUserId":3,"defaultUserName":"王五"},
            {"id":"s2","stepName":"主要领导","disOrder":2}]"""))
        server.answer("POST/api/SmartSeal/ApplaySeal", data("{}"))
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.DEVELOPMENT_ZONE_SEAL_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(SealActivityMainActivity::class.java, MainJobs.started()!!)
        // single() fails unless exactly one MyApplyFragment is attached.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MyApplyFragment>().single()
        MainJobs.click(main.binding.bottomNavigation.findViewById(R.id.item_apply))
        MainJobs.click(mine.requireView().findViewById(R.id.tvAdd))
        val form = MainJobs.open(ApplyActivity::class.java, MainJobs.started()!!)

        // Seal type (the section's), then its seal names only.
        MainJobs.click(form.binding.clSealType)
        // The section's type is what limits the names to sealType 0 and what sends sealType=0 to
        // GetSteps later.
        MainJobs.click(form.llOffice)
        assertEquals("科室用印", form.binding.tvSealType.text.toString())
        MainJobs.click(form.binding.clSealName)
        // Waits for a dialog holding btnConfirm before searching it for the names list.
        MainJobs.waitUntil("the seal names") { MainJobs.dialog()?.findViewById<View>(R.id.btnConfirm) != null }
        val dialog = MainJobs.dialog()!!
        val rows = MainJobs.first<RecyclerView>(dialog.window!!.decorView)!!
        // Both the count of two and a bound holder at position 1 are needed; position 1 is n3,
        // which the body later sends as sealNameId.
        MainJobs.waitUntil("the section's seals") { rows.adapter?.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        MainJobs.click(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        MainJobs.click(dialog.findViewById(R.id.btnConfirm))
        assertEquals("科室合同章", form.binding.tvSealName.text.toString())
        MainJobs.click(form.binding.clSealModel)
        // Choosing llApprove shows tvFlowSetting, and the body later carries sealModel 0.
        MainJobs.click(form.llApprove)
        assertTrue(form.binding.tvFlowSetting.isShown)

        // Source unit from the department tree.
        MainJobs.click(form.binding.btnSelect)
        val tree = MainJobs.open(DeptTreeActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the departments") { MainJobs.find(tree.window.decorView, "交通局") != null }
        MainJobs.click(MainJobs.find(tree.window.decorView, "交通局")!!)
        // Picking the leaf writes its name back into the form, and the body repeats it as
        // fromDeptName.
        assertEquals("交通局", form.binding.tvDept.text.toString())

        // A photo through the photo picker, then a file through the document picker.
        // The form refuses to go on without a file (and later without the number of copies).
        form.binding.etPerson.setText("张三")
        MainJobs.click(form.binding.tvFlowSetting)
        assertEquals("请选择用印文件", MainJobs.lastToast())
        // Granted before the first pick, since a picker is expected to start right after a choice.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        MainJobs.waitUntil("the add tile") { form.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val photoPicker = pick(form, 0)
        // The photo comes back as a file Uri inside the SELECTED_PHOTOS list extra.
        val photo = File(app.filesDir, "章.jpg").apply { writeBytes(ByteArray(32)) }
        shadowOf(form).receiveResult(photoPicker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(Uri.fromFile(photo))))
        // Two entries once the photo is added, with the add tile still bound at position 0 for the
        // next pick.
        MainJobs.waitUntil("the photo tile") { form.photoBeanList.size == 2 }
        server.answer("POST/api/File/MultiUpload", data("""[{"id":"f1","fileName":"协议.pdf","url":"/f/f1.pdf"}]"""))
        val docPicker = pick(form, 1)
        // The document choice must start ACTION_OPEN_DOCUMENT, whose result comes back as the
        // intent's data rather than an extra.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, docPicker.action)
        val doc = File(app.filesDir, "协议.pdf").apply { writeBytes(ByteArray(64)) }
        shadowOf(form).receiveResult(docPicker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(doc)))
        MainJobs.waitUntil("the file row") { MainJobs.texts(form.binding.fileRecyclerView).contains("协议.pdf") }
        // The reason is filled from the document's name without its extension, and the body sends
        // it as fromReason.
        assertEquals("协议", form.binding.etReason.text.toString())

        MainJobs.click(form.binding.tvFlowSetting)
        assertEquals("请输入份数", MainJobs.lastToast())
        form.binding.etNum.setText("3")
        form.binding.etRemark.setText("急")
        MainJobs.click(form.binding.tvFlowSetting)
        val flow = MainJobs.open(FlowSettingActivity::class.java, MainJobs.started()!!)
        // Three rows for the two steps in the reply.
        MainJobs.waitUntil("the steps") { flow.list.size == 3 }
        assertTrue(server.requests("GET/api/SmartSeal/GetSteps")[0].query().contains("sealType=0"))
        MainJobs.click(flow.binding.tvSubmit)
        // The body carries the chosen name id, mode 0, the unit, both upload ids joined in pick
        // order, the reason, copies as a string, and step s1 with its default approver.
        val sent = JSONObject(MainJobs.await(server, "POST/api/SmartSeal/ApplaySeal").bodyText())
        assertEquals("n3", sent.getString("sealNameId"))
        assertEquals(0, sent.getInt("sealModel"))
        assertEquals("交通局", sent.getString("fromDeptName"))
        assertEquals("p1,f1", sent.getString("attachIds"))
        assertEquals("协议", sent.getString("fromReason"))
        assertEquals("3", sent.getString("fileNum"))
        val step = sent.getJSONArray("steps").getJSONObject(0)
        assertEquals("s1", step.getString("stepId"))
        assertEquals("王五", step.getJSONArray("users").getJSONObject(0).getString("userName"))
        MainJobs.waitForToast("操作成功")
        // A successful submit finishes the form.
        assertTrue(form.isFinishing)
    }
}
