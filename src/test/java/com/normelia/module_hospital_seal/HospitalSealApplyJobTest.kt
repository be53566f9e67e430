/*
 * Walks one seal application from the my-applications tab to submission: a seal name from a
 * dialog, a change of seal mode, the source department from a tree, a photo and a file attached,
 * then the flow page sending ApplaySeal. The form's checks are met one at a time, first the
 * missing file and then the missing number of copies, by tapping the flow-setting button and
 * reading the last toast. pick drives the add tile's chooser and returns the picker intent so the
 * test can hand back a result. The final checks read the JSON body to see that the chosen values,
 * both uploaded ids and the step with a default approver reached the request.
 */
package com.normelia.module_hospital_seal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_hospital_seal.activity.ApplyActivity
import com.normelia.module_hospital_seal.activity.DeptTreeActivity
import com.normelia.module_hospital_seal.activity.FlowSettingActivity
import com.normelia.module_hospital_seal.fragment.MyApplyFragment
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

/** The hospital seal module: a full application from my applications, through the flow setting, to the request. */
@RunWith(RobolectricTestRunner::class)
class HospitalSealApplyJobTest {

    /**
     * The rule's server holds the answers and records the requests the form and flow page make.
     */
    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server
    /**
     * The Robolectric application, used to grant permissions and as the home of the files handed
     * to the pickers.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Wraps any JSON value in the success envelope, e.g. data("[]") gives code 200 with an empty
     * data array.
     */
    private fun data(body: String) = """{"code":200,"success":true,"data":$body}"""

    /** Taps the add tile, chooses [choice] ("图片" or "文件") and returns the picker the form started. */
    private fun pick(form: ApplyActivity, choice: Int): Intent {
        // Position 0 of the attachment grid is the add tile.
        MainJobs.click(form.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val choices = (MainJobs.dialog() as androidx.appcompat.app.AlertDialog).listView
        MainJobs.click(choices.getChildAt(choice))
        // The row's pressed state has to show before its click takes effect, hence the 300 ms
        // idle.
        MainJobs.idle(300) // a list row acts once its pressed state has shown
        // generateSequence stops at the first null, so first() throws NoSuchElementException when
        // no activity was started for a result, and otherwise returns the earliest one.
        return generateSequence { shadowOf(form).nextStartedActivityForResult }.first().intent
    }

    @Test
    fun applyWithPhotoFileSealNameAndSourceUnit() {
        // Every endpoint the walk touches is answered before the module opens; the upload answer
        // is replaced later so the second upload returns f1 instead of p1.
        server.answer("GET/api/SmartSeal/GetTodoList", data("""{"dataCount":0,"hasNextPage":false,"pageIndex":1,"dataList":[]}"""))
        server.answer("GET/api/SmartSeal/GetMyApplyList", data("""{"dataCount":0,"hasNextPage":false,"pageIndex":1,"dataList":[]}"""))
        server.answer("GET/api/SmartSeal/GetSealNames", data("""[{"id":"n1","sealName":"医院公章"},{"id":"n2","sealName":"医院合同章"}]"""))
        server.answer("GET/api/SysDepartment/getalldeptexceptidNew", data("""[{"id":5,"name":"卫健委","leaf":true}]"""))
        server.answer("POST/api/File/MultiUpload", data("""[{"id":"p1","fileName":"章.jpg","url":"/f/p1.jpg"}]"""))
        server.answer("GET/api/SmartSeal/GetSteps", data("""[{"id":"s1","stepName":"科长审批","disOrder":1,"defaultUserId":3,"defaultUserName":"王五"},
            {"id":"s2","stepName":"院长审批","disOrder":2}]"""))
        server.answer("POST/api/SmartSeal/ApplaySeal", data("{}"))
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.HOSPITAL_SEAL_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(SignatureActivityMainActivity::class.java, MainJobs.started()!!)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MyApplyFragment>().single()
        MainJobs.click(main.binding.bottomNavigation.findViewById(R.id.item_apply))
        MainJobs.click(mine.requireView().findViewById(R.id.tvAdd))
        val form = MainJobs.open(ApplyActivity::class.java, MainJobs.started()!!)

        MainJobs.click(form.binding.clSealName)
        // Waits for the seal-name dialog with its confirm button, then takes the first
        // RecyclerView in that dialog's window as the list of names.
        MainJobs.waitUntil("the seal names") { MainJobs.dialog()?.findViewById<View>(R.id.btnConfirm) != null }
        val dialog = MainJobs.dialog()!!
        val rows = MainJobs.first<RecyclerView>(dialog.window!!.decorView)!!
        MainJobs.waitUntil("the seal rows") { rows.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is the second name, so the form shows it and later sends its id n2.
        MainJobs.click(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        MainJobs.click(dialog.findViewById(R.id.btnConfirm))
        assertEquals("医院合同章", form.binding.tvSealName.text.toString())
        MainJobs.click(form.binding.clSealModel)
        // After the seal mode is changed and llApprove is tapped, the flow-setting button is
        // expected to be on screen.
        MainJobs.click(form.llApprove)
        assertTrue(form.binding.tvFlowSetting.isShown)

        MainJobs.click(form.binding.btnSelect)
        val tree = MainJobs.open(DeptTreeActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the departments") { MainJobs.find(tree.window.decorView, "卫健委") != null }
        MainJobs.click(MainJobs.find(tree.window.decorView, "卫健委")!!)
        // Tapping the leaf department returns to the form with its name filled in.
        assertEquals("卫健委", form.binding.tvDept.text.toString())

        // The form refuses to go on without a file (and later without the number of copies).
        form.binding.etPerson.setText("张三")
        MainJobs.click(form.binding.tvFlowSetting)
        // Tapping flow setting with a person but no file is refused with the file toast.
        assertEquals("请选择用印文件", MainJobs.lastToast())
        // Grants the media, storage and camera permissions before the add tile is used.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        MainJobs.waitUntil("the add tile") { form.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val photoPicker = pick(form, 0)
        val photo = File(app.filesDir, "章.jpg").apply { writeBytes(ByteArray(32)) }
        // Choice 0 is the photo picker, whose result carries the photo Uris under SELECTED_PHOTOS.
        shadowOf(form).receiveResult(photoPicker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(Uri.fromFile(photo))))
        // photoBeanList reaching 2 marks the photo as added to the grid.
        MainJobs.waitUntil("the photo tile") { form.photoBeanList.size == 2 }
        // Re-answered so the document upload returns f1, giving p1,f1 in that order in the
        // request.
        server.answer("POST/api/File/MultiUpload", data("""[{"id":"f1","fileName":"协议.pdf","url":"/f/f1.pdf"}]"""))
        val docPicker = pick(form, 1)
        val doc = File(app.filesDir, "协议.pdf").apply { writeBytes(ByteArray(64)) }
        // Choice 1 is the document picker, whose result carries the file Uri as its data.
        shadowOf(form).receiveResult(docPicker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(doc)))
        MainJobs.waitUntil("the file row") { MainJobs.texts(form.binding.fileRecyclerView).contains("协议.pdf") }

        MainJobs.click(form.binding.tvFlowSetting)
        // With a file present, the next refusal is the missing number of copies; 2 is typed and
        // the third tap opens the flow page.
        assertEquals("请输入份数", MainJobs.lastToast())
        form.binding.etNum.setText("2")
        MainJobs.click(form.binding.tvFlowSetting)
        val flow = MainJobs.open(FlowSettingActivity::class.java, MainJobs.started()!!)
        // Waits for 3 flow entries built from the two answered steps.
        MainJobs.waitUntil("the steps") { flow.list.size == 3 }
        MainJobs.click(flow.binding.tvSubmit)
        val sent = JSONObject(MainJobs.await(server, "POST/api/SmartSeal/ApplaySeal").bodyText())
        // n2 is the second seal name chosen above.
        assertEquals("n2", sent.getString("sealNameId"))
        assertEquals("卫健委", sent.getString("fromDeptName"))
        // attachIds joins the photo's and the file's upload ids with a comma, photo first.
        assertEquals("p1,f1", sent.getString("attachIds"))
        // fromReason equals the file name 协议.pdf without its extension.
        assertEquals("协议", sent.getString("fromReason"))
        assertEquals("张三", sent.getString("manager"))
        // Only the step that has a default user is sent, with that user in its users array.
        assertEquals(1, sent.getJSONArray("steps").length())
        assertEquals("王五", sent.getJSONArray("steps").getJSONObject(0).getJSONArray("users").getJSONObject(0).getString("userName"))
        MainJobs.waitForToast("操作成功")
        // After the success toast the form is finishing.
        assertTrue(form.isFinishing)
    }
}
