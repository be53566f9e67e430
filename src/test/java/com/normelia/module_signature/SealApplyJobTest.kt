/*
 * Drives the seal application form from start to request under Robolectric. Canned answers go on
 * the StandIn rule's server, and the module opens through its ARouter route. The form is then
 * filled by clicks, a system document pick and typed text. The picked file returns through the
 * form's activity result and is uploaded, and the id the upload returns must appear in the final
 * request. Seal name, liaison and the outside unit's seal all go through the same pickInDialog
 * helper. Each step waits for the server call or view it depends on before it acts.
 */
package com.normelia.module_signature

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_signature.activity.ApplyActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The seal module: a full application with a picked file, seal names, the outside unit's liaison, then the request. */
@RunWith(RobolectricTestRunner::class)
class SealApplyJobTest {

    @get:Rule val standIn = StandIn()
    /**
     * A getter, so every use reads the server the rule holds at that moment.
     */
    private val server get() = standIn.server
    /**
     * The Robolectric application, used to grant permissions and to hold the file handed to the
     * picker.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Wraps a data payload in the success envelope the app reads. For example, list("{}") gives
     * {"code":200,"success":true,"data":{}}.
     */
    private fun list(body: String) = """{"code":200,"success":true,"data":$body}"""

    /** Picks row [position] of the list in the dialog shown last and confirms it. */
    private fun pickInDialog(position: Int) {
        // Waiting for btnConfirm ties the wait to a dialog built from the picking layout, not
        // merely to any dialog being shown.
        MainJobs.waitUntil("the picking dialog") { MainJobs.dialog()?.findViewById<View>(R.id.btnConfirm) != null }
        val dialog: Dialog = MainJobs.dialog()!!
        // The rows live in the first RecyclerView of the dialog's window, and the double bang
        // fails the test at once if there is none.
        val rows = MainJobs.first<RecyclerView>(dialog.window!!.decorView)!!
        // A view holder exists only once the list has laid the row out, so clicking before this
        // would hit null.
        MainJobs.waitUntil("dialog row") { rows.findViewHolderForAdapterPosition(position) != null }
        MainJobs.click(rows.findViewHolderForAdapterPosition(position)!!.itemView)
        // Selecting a row alone is not enough; the choice is applied by the confirm button.
        MainJobs.click(dialog.findViewById(R.id.btnConfirm))
    }

    @Test
    fun applyWithAPickedFileSealNamesAndLiaison() {
        // The main page requests both of its lists when it opens, so both get an empty page.
        server.answer("GET/api/SmartSeal/GetTodoList", list("""{"dataCount":0,"hasNextPage":false,"pageIndex":1,"dataList":[]}"""))
        server.answer("GET/api/SmartSeal/GetMyApplyList", list("""{"dataCount":0,"hasNextPage":false,"pageIndex":1,"dataList":[]}"""))
        // A single outside unit with id 31. The form shows it once outside approval is ticked, and
        // it comes back as outDeptId.
        server.answer("GET/api/SmartSeal/GetRelationDepts", list("""[{"relationDeptId":31,"relationDeptName":"财政局"}]"""))
        // Two seal names. pickInDialog(1) picks the second, so the request must carry n2.
        server.answer("GET/api/SmartSeal/GetSealNames", list("""[{"id":"n1","sealName":"公章"},{"id":"n2","sealName":"合同章"}]"""))
        server.answer("GET/api/SmartSeal/GetRelationDeptUsers", list("""[{"id":41,"name":"钱七"}]"""))
        server.answer("GET/api/SmartSeal/GetRelationSealNames", list("""{"relationSealNames":[{"id":"o1","sealName":"财政局公章"}]}"""))
        // The upload answers with id f1, which the final request body must contain.
        server.answer("POST/api/File/MultiUpload", list("""[{"id":"f1","fileName":"合同.pdf","url":"/f/f1.pdf"}]"""))
        server.answer("POST/api/SmartSeal/ApplaySeal", list("{}"))
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.SEAL_MAIN).navigation(MainJobs.caller())
        // The main page is opened first so that the form below can be started from it.
        val main = MainJobs.open(SignatureActivityMainActivity::class.java, MainJobs.started()!!)
        ApplyActivity.start(main)
        val form = MainJobs.open(ApplyActivity::class.java, MainJobs.started()!!)
        // The form asks for the outside units when it opens. Waiting here means tvOutDept can be
        // filled when the box is ticked later.
        MainJobs.await(server, "GET/api/SmartSeal/GetRelationDepts")

        // The file, through the add button, the "文件" choice and the system's document picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Row 0 of the form's attachment list is its add button.
        MainJobs.waitUntil("the add button") { form.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        MainJobs.click(form.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        // The add button shows an AlertDialog of choices. Index 1 must be "文件", the document route
        // this test follows.
        val choices = (MainJobs.dialog() as androidx.appcompat.app.AlertDialog).listView
        assertEquals("文件", choices.adapter.getItem(1))
        MainJobs.click(choices.getChildAt(1))
        MainJobs.idle(300) // a list row acts once its pressed state has shown
        // Activities started for a result are drained one by one until the ACTION_OPEN_DOCUMENT
        // picker turns up; first throws if none does.
        val picker = generateSequence { shadowOf(form).nextStartedActivityForResult }
            .first { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
        // A 64-byte file in the app's files dir. Its base name later becomes the request's
        // fromReason.
        val doc = File(app.filesDir, "合同.pdf").apply { writeBytes(ByteArray(64)) }
        // Delivers the pick as RESULT_OK with a file Uri, as the system picker would.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(doc)))
        // The pick starts the upload, and the file row appears only after the server has answered.
        MainJobs.await(server, "POST/api/File/MultiUpload")
        MainJobs.waitUntil("the file row") { MainJobs.texts(form.binding.fileRecyclerView).any { it.contains("合同") } }

        MainJobs.click(form.binding.clSealName)
        pickInDialog(1)
        assertEquals("合同章", form.binding.tvSealName.text.toString())
        // clSealModel opens the model choice and llRecord picks one option. The model is not among
        // the values checked below.
        MainJobs.click(form.binding.clSealModel)
        MainJobs.click(form.llRecord)

        // Ticking outside approval fills the unit from the only GetRelationDepts entry.
        MainJobs.click(form.binding.cbOutApprove)
        assertEquals("财政局", form.binding.tvOutDept.text.toString())
        // Opening the liaison field requests that unit's users.
        MainJobs.click(form.binding.clOfficerName)
        MainJobs.await(server, "GET/api/SmartSeal/GetRelationDeptUsers")
        MainJobs.waitUntil("the liaisons") { MainJobs.dialog()?.let { MainJobs.texts(it.window!!.decorView).contains("钱七") } == true }
        pickInDialog(0)
        MainJobs.click(form.binding.clOutSealName)
        MainJobs.waitUntil("the unit's seals") { MainJobs.dialog()?.let { MainJobs.texts(it.window!!.decorView).contains("财政局公章") } == true }
        pickInDialog(0)

        form.binding.etPerson.setText("张三")
        form.binding.etRemark.setText("急")
        form.binding.etNum.setText("2")
        MainJobs.click(form.binding.tvConfirm)
        // Each id checked below was chosen above. n2 comes from row 1, 41 from the only liaison,
        // o1 from the only outside seal and 31 from the only unit.
        val sent = JSONObject(MainJobs.await(server, "POST/api/SmartSeal/ApplaySeal").bodyText())
        assertEquals("n2", sent.getString("sealNameId"))
        assertEquals(41, sent.getInt("liaisonOfficerId"))
        assertEquals("o1", sent.getString("outSealNameId"))
        assertEquals(31, sent.getInt("outDeptId"))
        // The file id is only required to appear somewhere in the body, whatever field holds it.
        assertTrue(sent.toString(), sent.toString().contains("f1"))
        // The reason is the picked file's name without its extension, so 合同.pdf gives 合同.
        assertEquals("合同", sent.getString("fromReason"))
    }
}
