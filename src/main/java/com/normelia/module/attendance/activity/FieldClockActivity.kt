/*
 * Runs the attendance clock-in screen: it shows a ticking clock, maps the user's position against
 * the attendance areas passed in the intent, and submits either a normal or a field clock-in
 * through the presenter. AMapLocationClient fixes arrive in onLocationChanged, which stores the
 * coordinates and address, redraws the overlays and lets changeView pick the mode from the
 * distance to the nearest area. That mode, held as the button text, drives clock(). Field mode
 * first needs a photo (camera, TakePicture, upload, photoUrl) and a typed reason. A Handler
 * refreshes the time every second until onDestroy clears flag, and the MapView is forwarded each
 * lifecycle call.
 */
package com.normelia.module.attendance.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.normelia.module.attendance.R
import com.normelia.module.attendance.bean.FileBean
import com.normelia.module.attendance.bean.MapBean
import com.normelia.module.attendance.databinding.ActivityFieldClockBinding
import com.normelia.module.attendance.presenter.AttendancePresenter
import com.normelia.module.attendance.util.getMinDistance
import com.normelia.module.attendance.view.IFieldClockView
import com.normelia.module.common.app.GlideApp
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.MultipartBodyHelper
import com.normelia.module.common.utils.TimeUtil

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

import org.greenrobot.eventbus.EventBus

/**
 * ================================================
 * 外勤打卡
 *
 * ================================================
 */
class FieldClockActivity : WGAActivity<AttendancePresenter>(), IFieldClockView,
    AMapLocationListener {
    /**
     * Inflated in initLayout; every other view access goes through it.
     */
    lateinit var binding: ActivityFieldClockBinding
    /**
     * Filled only by a successful location fix; lat and lng stay 0.0 until then, and clock()
     * treats that as having no fix.
     */
    private var address: String? = null
    private var lng: Double = 0.0
    private var lat: Double = 0.0

    /**
     * Attendance areas from the intent, or an empty list when the extra is missing; with none, no
     * area overlays are drawn and the camera bounds hold only the user's position.
     */
    private val mapBeans by lazy {
        intent.getParcelableArrayListExtra<MapBean>(MAP_BEANS) ?: arrayListOf()
    }

    /**
     * May be null; both clock requests then send an empty string.
     */
    private val guid by lazy {
        intent.getStringExtra(GUID)
    }

    /**
     * Offset handed to TimeUtil.getNowTimeForDifference, so the shown time and the submitted clock
     * time both follow it; 0 when the extra is absent.
     */
    private val difference by lazy {
        intent.getLongExtra(DIFFERENCE, 0)
    }

    override fun intiLayout(): Int {
        return R.layout.activity_field_clock
    }

    override fun initLayout(): View {
        binding = ActivityFieldClockBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * mapView.onCreate must run before the map is read. The location client is only configured
     * here and is started later from initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("考勤打卡")
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false

        mLocationClient = AMapLocationClient(this)
        // 设置定位监听
        mLocationClient.setLocationListener(this)
        // 设置定位参数
        val mLocationOption = AMapLocationClientOption()
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        mLocationClient.setLocationOption(mLocationOption)

        binding.llReposition.setOnClickListener(this)
        binding.llClock.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.ivPhoto.setOnClickListener(this)
    }

    /**
     * Starts the first clock tick at once, then asks for a location fix, which shows the progress
     * dialog.
     */
    override fun initData() {
        sendMessage()
        startLocation()
        mPresenter = AttendancePresenter(this)
    }

    /**
     * The first call uses no delay; every later tick is queued 1000 ms ahead by the handler
     * itself.
     */
    fun sendMessage(delayMillis: Long = 0) {
        val message = handler.obtainMessage(TIMER)
        handler.sendMessageDelayed(message, delayMillis)
    }

    /**
     * Each TIMER message updates tvTime and queues the next tick only while flag is true, so
     * clearing flag ends the loop after the tick in flight.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == TIMER) {
                val time = TimeUtil.getNowTimeForDifference(difference)
                if (binding.tvTime != null && time != null) {
                    binding.tvTime.text = time
                }
                if (flag) {
                    sendMessage(1000)
                }
            }
        }
    }

    /**
     * Makes the camera fit all points only on the first fix after start or after the reposition
     * button, so later fixes don't undo the user's panning.
     */
    private var needMove = true
    /**
     * Any callback hides the progress dialog; a non-zero errorCode changes nothing else, so the
     * last good position is kept.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        hideProgress()
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                changeView(aMapLocation)
                address = aMapLocation.poiName
                lat = aMapLocation.latitude
                lng = aMapLocation.longitude

                // Clears every overlay before redrawing, so repeated fixes don't stack duplicate
                // markers and circles.
                aMap.clear()
                for (mapBean in mapBeans) {
                    val options = MarkerOptions()
                        .draggable(false)
                        .position(LatLng(mapBean.lat.toDouble(), mapBean.lng.toDouble()))
                    options.icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources, R.drawable.company_icon
                            )
                        )
                    )

                    // Circle radius is the area's ranges value in metres, drawn as a translucent
                    // fill with a darker outline.
                    val options4 = CircleOptions()
                        .center(LatLng(mapBean.lat.toDouble(), mapBean.lng.toDouble()))
                        .radius(mapBean.ranges.toDouble())
                        .fillColor(Color.argb(30, 31, 172, 245))
                        .strokeColor(Color.argb(100, 31, 172, 245))
                        .strokeWidth(5F)
                    aMap.addCircle(options4)
                    aMap.addMarker(options)
                }

                val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                val options = MarkerOptions()
                    .draggable(false)
                    .position(latLng)
                options.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.mine_icon
                        )
                    )
                )
                aMap.addMarker(options)

                if (needMove) {
                    needMove = false
                    // The bounds include the user and every area, and the 40 px padding keeps the
                    // edge markers on screen.
                    val builder = LatLngBounds.Builder()
                    builder.include(latLng)
                    for (mapBean in mapBeans) {
                        builder.include(LatLng(mapBean.lat.toDouble(), mapBean.lng.toDouble()))
                    }
                    val cameraUpdate: CameraUpdate =
                        CameraUpdateFactory.newLatLngBounds(builder.build(), 40)
                    aMap.moveCamera(cameraUpdate)
                }
            }
        }
    }

    /**
     * A positive minimum distance switches to field mode and a zero or negative one to normal
     * mode. For example, 152.7 shows "152米" with the field layout, while 0 hides the distance and
     * shows the normal label.
     */
    private fun changeView(aMapLocation: AMapLocation) {
        val distance = getMinDistance(
            LatLng(aMapLocation.latitude, aMapLocation.longitude),
            mapBeans
        )
        binding.tvDistance.text =
            "（距离最近的考勤范围${if (distance > 0) distance.toInt() else 0}米）"
        val sb = SpannableStringBuilder("状态  ${aMapLocation.address}")
        val icon = ImageSpan(
            this,
            if (distance > 0) R.drawable.type1_icon else R.drawable.type2_icon,
            ImageSpan.ALIGN_BOTTOM
        )
        // The span covers the first two characters, so the "状态" prefix is drawn as the status
        // icon.
        sb.setSpan(icon, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPosition.text = sb

        if (distance > 0) {
            binding.dividerField.visibility = View.VISIBLE
            binding.llField.visibility = View.VISIBLE
            binding.tvClockBt.text = "外勤打卡"
            binding.ivButtonCamera.visibility = View.VISIBLE
            binding.tvDistance.visibility = View.VISIBLE
        } else {
            binding.dividerField.visibility = View.GONE
            binding.llField.visibility = View.GONE
            binding.tvClockBt.text = "正常打卡"
            binding.ivButtonCamera.visibility = View.GONE
            binding.tvDistance.visibility = View.INVISIBLE
        }
    }

    /**
     * Posts a refresh event so other screens reload clock info before the success prompt shows.
     */
    override fun onClockSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.REFRESH_CLOCK_INFO))
        showSuccessPrompt("打卡成功", true)
    }

    private fun startCamera() {
        startCameraWithCheck()
    }

    /**
     * Recreates an empty file.jpg in the root directory, deleting any older one, so each capture
     * reuses the same path. That path is kept for the later upload.
     */
    override fun onCameraPermit() {
        super.onCameraPermit()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val filePath: String = CommUtils.getFileRootDirectory()
        Log.i("文件路径：", filePath)
        val file = File(filePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        val mPhotoPapth = File(filePath, "file.jpg")
        path = mPhotoPapth.path
        if (mPhotoPapth.exists()) {
            mPhotoPapth.delete()
        }
        mPhotoPapth.createNewFile()
        launcherActivity.launch(CommUtils.getFileUri(this, mPhotoPapth))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registered as a property initializer, which the Activity Result API requires before the
     * activity starts. TakePicture writes into the given Uri and reports true only on success.
     */
    private val launcherActivity: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                updatePhoto()
            } else {
                ToastUtils.showShort("获取图片失败")
            }
        }

    private var path: String? = null

    private fun updatePhoto() {
        mPresenter.upload(getFileBody())
    }

    private fun getFileBody(): MultipartBody {
        val paths = arrayOf(path)
        return MultipartBodyHelper.filesToMultipartBody(
            mutableMapOf<String, Any>(),
            "file", paths, "image/*".toMediaTypeOrNull()
        )
    }

    /**
     * Shows the local file rather than the remote one. photoUrl stays null when fileBean is null,
     * and clock() then opens the camera again.
     */
    override fun uploadSuccess(fileBean: FileBean?) {
        val file = FileUtils.getFileByPath(path)
        binding.ivPhoto.visibility = View.VISIBLE
        binding.ivCamera.visibility = View.GONE
        GlideApp.with(this).load(file).into(binding.ivPhoto)
        photoUrl = fileBean?.url
    }

    private var photoUrl: String? = null

    /**
     * Zero coordinates mean no fix yet. The mode is read back from the button text that changeView
     * set, so the string must match exactly.
     */
    private fun clock() {
        if (lat == 0.0 || lng == 0.0) {
            toastShort("获取定位信息失败")
            return
        }
        if (binding.tvClockBt.text.toString().trim() == "外勤打卡") {
            if (photoUrl == null) {
                startCamera()
                return
            }
            // A blank reason focuses the field, opens the keyboard and stops; nothing is sent.
            if (binding.etReason.text.toString().trim().length == 0) {
                binding.etReason.requestFocus()
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(
                    binding.etReason, InputMethodManager.SHOW_FORCED
                )
                return
            }
            fieldClock()
        } else {
            normalClock()
        }
    }

    /**
     * 外勤打卡
     */
    private fun fieldClock() {
        // The coordinate is longitude first, such as "120.1,30.2". The clock time is taken now,
        // not when the fix arrived.
        val hashMap: MutableMap<String, String> = mutableMapOf()
        hashMap["guid"] = guid ?: ""
        hashMap["equipment"] = "Android"
        hashMap["address"] = address ?: ""
        hashMap["coordinate"] = "$lng,$lat"
        hashMap["clock"] = TimeUtil.getNowTimeForDifference(difference)
        hashMap["url"] = photoUrl ?: ""
        hashMap["remake"] = binding.etReason.text.toString().trim()
        mPresenter.clock(hashMap)
    }

    /**
     * 正常打卡
     */
    private fun normalClock() {
        // Same fields as fieldClock, without the photo url and reason.
        val hashMap: MutableMap<String, String?> = mutableMapOf()
        hashMap["guid"] = guid ?: ""
        hashMap["equipment"] = "Android"
        hashMap["address"] = address ?: ""
        hashMap["coordinate"] = "$lng,$lat"
        hashMap["clock"] = TimeUtil.getNowTimeForDifference(difference)
        mPresenter.clock(hashMap)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.llReposition -> {
                // Refits the camera on the next fix as well as asking for a new one.
                needMove = true
                startLocation()
            }
            R.id.ivCamera, R.id.ivPhoto -> {
                startCamera()
            }
            R.id.llClock -> {
                clock()
            }
        }
    }

    /**
     * stopTimer only stops rescheduling, so one tick that is already queued can still run.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        mLocationClient.onDestroy()
        stopTimer()
    }

    private fun stopTimer() {
        flag = false
    }

    private var flag = true
    /**
     * Location updates stop here and restart only when startLocation runs again, for example from
     * the reposition button.
     */
    override fun onStop() {
        super.onStop()
        mLocationClient.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        // 在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        binding.mapView.onResume()
    }

    private fun startLocation() {
        mLocationClient.startLocation()
        showProgress("正在定位")
    }

    override fun onPause() {
        super.onPause()
        // 在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    companion object {
        private const val TIMER = 1
        private const val MAP_BEANS = "map_beans"
        private const val GUID = "arg_guid"
        private const val DIFFERENCE = "arg_difference"
        private const val LAT = "arg_lat"
        private const val LNG = "arg_lng"
        private const val RANGES = "arg_ranges"
        private const val CAMERA_REQUEST = 14

        /**
         * Puts the extras that the lazy fields read back; a null guid is stored as an empty
         * string.
         */
        fun startActivity(
            context: Context,
            difference: Long,
            mapBeans: ArrayList<MapBean>,
            guid: String?,
        ) {
            val intent = Intent(context, FieldClockActivity::class.java)
            intent.putExtra(DIFFERENCE, difference)
            intent.putParcelableArrayListExtra(MAP_BEANS, mapBeans)
            intent.putExtra(GUID, guid ?: "")
            context.startActivity(intent)
        }
    }

    private lateinit var mLocationClient: AMapLocationClient
    private lateinit var aMap: AMap
}
