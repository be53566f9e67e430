/*
 * Collects a complaint or suggestion and submits it through the presenter as one multipart form: a
 * radio-button type, a required description, a phone number and optional attachments. Attachments
 * are chosen in a dialog, then go through a storage-then-camera permission chain to either a photo
 * picker or a document picker. Every picker result is merged into fileBeanList by onFileSelected,
 * and that list feeds both the adapter and the upload body.
 */
package com.normelia.module.main.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.main.R
import com.normelia.module.main.adapter.FileAdapter
import com.normelia.module.main.databinding.MainActivityComplaintBinding
import com.normelia.module.main.model.FileBean
import com.normelia.module.main.presenter.MainPresenter
import com.normelia.module.main.view.IComplaintView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ComplaintActivity : WGAActivity<MainPresenter>(), IComplaintView {
	lateinit var binding: MainActivityComplaintBinding
	/**
	 * The adapter shows this list, onFileSelected edits it in place, and filesToMultipartBody
	 * uploads every entry in it.
	 */
	var fileBeanList: ArrayList<FileBean> = java.util.ArrayList()
	val fileAdapter: FileAdapter by lazy {
		object : FileAdapter(this, fileBeanList) {
		}
	}
	/**
	 * Holds the dialog choice (0 for photos, 1 for files) across the permission callbacks; while
	 * it is -1, onCameraPermit does nothing.
	 */
	private var fileType: Int = -1

	override fun initData() {
		mPresenter = MainPresenter(this)
	}

	override fun initLayout(): View {
		binding = MainActivityComplaintBinding.inflate(layoutInflater)
		return binding.root
	}

	override fun intiLayout(): Int {
		return R.layout.main_activity_complaint
	}

	override fun initView(savedInstanceState: Bundle?) {
		setTitle("投诉建议")
		binding.tvAdd.setOnClickListener(this)
		binding.recyclerView.adapter = fileAdapter
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.tvSubmit.setOnClickListener(this)
	}

	override fun onWidgetClick(view: View?) {
		when (view?.id) {
			R.id.tvAdd -> showPopupUpload()
			R.id.tvSubmit -> {
				submit()
			}
		}
	}

	fun submit() {
		// A type must be checked first, then the description must be non-empty; if the description
		// is empty, its hint text is shown as the toast.
		if (binding.rb1.isChecked || binding.rb2.isChecked) {
			if (binding.etDescription.text.isNullOrEmpty().not()) {
				mPresenter.complaintSubmit(getFileBody())
			} else {
				toastShort(binding.etDescription.hint ?: "")
			}
		} else {
			toastShort("请选择类型")
		}
	}

	private fun showPopupUpload() {
		val items = arrayOf("图片", "文件")

		val builder = AlertDialog.Builder(this)
		builder.setItems(items) { dialog, which ->
			when (which) {
				0 -> {
					fileType = 0
					startStorageWithCheck()
				}
				1 -> {
					fileType = 1
					startStorageWithCheck()
				}
			}
		}
		builder.create().show()
	}

	override fun onStoragePermit() {
		super.onStoragePermit()
		// Granting storage alone opens nothing; the camera check follows, and only its callback
		// starts a picker.
		startCameraWithCheck()
	}

	override fun onCameraPermit() {
		super.onCameraPermit()
		when (fileType) {
			0 -> {
				// Already-chosen photos that have a path are passed to the picker as the current
				// selection, capped at MAX_FILE_COUNT.
				CommUtils.onPickPhoto(mActivity, fileBeanList.filter { it.isPhoto && it.path.isNullOrEmpty().not() }
						.map { it.path } as ArrayList<String>, MAX_FILE_COUNT)
			}

			1 -> {
				pickSealMultiFileForMime()
			}
		}
	}

	fun onFileSelected(
			path: ArrayList<String>,
			fileBeanList: MutableList<FileBean>,
			fileAdapter: FileAdapter,
			isPhoto: Boolean = false
	) {

		// Syncs one kind of attachment to a picker result. Example: the list holds photos A and B
		// and document D, and a photo result is [B, C]. Then addList is [C], A is removed, D is
		// kept because it is not a photo, and the list becomes B, D, C.
		val addList = path.filter {
			it !in fileBeanList.map { it.path }
		}

		fileBeanList.removeIf {
			it.path !in path && it.isPhoto == isPhoto
		}
		fileAdapter.notifyDataSetChanged()
		//创建数据对象
		addList.forEach {
			val name = File(it).name
			FileBean("", name, it, "", "", isPhoto = isPhoto).let {
				fileBeanList.add(it)
			}
		}
		fileAdapter.notifyDataSetChanged()
		//通知适配器刷新数据
	}

	private fun getFileBody(): MultipartBody {
		val params = HashMap<String, Any>()
		// submit only reaches this point with rb1 or rb2 checked, so the type is 1 for rb1 and 2
		// otherwise.
		params["Type"] = if (binding.rb1.isChecked) 1 else 2
		params["Description"] = binding.etDescription.text.toString()
		params["ContactPhone"] = binding.etPhone.text.toString()
		return filesToMultipartBody(params, "Attachments")
	}

	fun filesToMultipartBody(map: Map<String, Any?>, key: String): MultipartBody {
		val builder = MultipartBody.Builder()

		fileBeanList.forEach {
			val filePath = it.path
			val file = File(filePath)
			val requestBody = file.asRequestBody(if (it.isPhoto) "image/*".toMediaTypeOrNull() else "multipart/form-data".toMediaTypeOrNull())
			builder.addFormDataPart(
					key, file.name, requestBody
			)
		}

		// 封装 params 参数
		for ((entryKey, value) in map) {
			// Text fields come after the files; a null value is sent as an empty string.
			builder.addFormDataPart(entryKey, value?.toString().orEmpty())
		}

		builder.setType(MultipartBody.FORM)
		return builder.build()
	}

	override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
		if (resultCode == RESULT_OK) {
			when (requestCode) {
				// Code 233 merges SELECTED_PHOTOS as photos and code 234 merges SELECTED_DOCS as
				// documents; a result that is not OK is ignored.
				233 -> {
					val path = data?.getStringArrayListExtra("SELECTED_PHOTOS")
					if (path != null) {
						onFileSelected(path, fileBeanList, fileAdapter, true)
					}
				}

				234 -> {
					val paths = data?.getStringArrayListExtra("SELECTED_DOCS")
					if (paths != null) {
						onFileSelected(paths, fileBeanList, fileAdapter)
					}
				}
			}
		}
	}

	override fun onPickFilePath(path: MutableList<String>?) {
		if (path != null) {
			onFileSelected(path as ArrayList<String>, fileBeanList, fileAdapter)
		}
	}

	override fun onSuccess() {
		showSuccessPrompt("提交成功",true)
	}

	companion object {
		const val MAX_FILE_COUNT = 9
		fun startActivity(context: Context) {
			context.startActivity(Intent(context, ComplaintActivity::class.java))
		}
	}
}
