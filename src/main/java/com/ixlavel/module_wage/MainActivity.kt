/*
 * Locks the wage screen behind a password check, then shows wage and bonus pages for a chosen
 * year. initData asks the presenter whether the user has a password. The message callbacks then do
 * one of three things: send the user to set a password, start verification, or show a failure or
 * empty mask. Verification uses fingerprint where the device supports it and falls back to a
 * password dialog that sends its input to the presenter; success builds the pager. Bottom
 * navigation and pager stay in step, and picking a year updates the title and shared date and
 * posts a change event.
 */
package com.ixlavel.module_wage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.ChangeTransform
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.BiometricPromptUtil
import com.normelia.module.common.utils.BottomNavigationViewHelper
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.common.widget.datepick.DatePickDialog
import com.normelia.module.common.widget.datepick.bean.DateType
import com.ixlavel.module_wage.activity.SetPasswordActivity
import com.ixlavel.module_wage.databinding.WageActivityMainBinding
import com.ixlavel.module_wage.fragment.BonusListFragment
import com.ixlavel.module_wage.fragment.WageListFragment
import com.ixlavel.module_wage.presenter.WagePresenter
import com.ixlavel.module_wage.view.IMainView
import com.ixlavel.module_wage.view.dialog.FingerprintDialog
import com.ixlavel.module_wage.view.dialog.PasswordDialog
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath

@Route(path = RoutePath.WAGE_MAIN)
class MainActivity : WGAActivity<WagePresenter>(), IMainView, ViewPager.OnPageChangeListener {

    /**
     * Assigned in initLayout; every view access goes through it.
     */
    lateinit var binding: WageActivityMainBinding
    private var alertDialog: AlertDialog? = null

    /**
     * Created in initView; the title click listeners dereference it with !!, so it must exist
     * before a click.
     */
    private var datePicker: DatePickDialog? = null

    /**
     * Pager pages in order: index 0 wage, index 1 bonus, matching the navigation targets.
     */
    var list: MutableList<Fragment> = ArrayList()

    //指纹
    private val fingerprintDialog: FingerprintDialog by lazy {
        FingerprintDialog(this)
    }
    private val passwordDialog: PasswordDialog by lazy {
        PasswordDialog(this)
    }
    private val biometricPromptUtil: BiometricPromptUtil by lazy {
        BiometricPromptUtil(this@MainActivity)
    }

    private fun initFingerprintCore() {
        // A recognised fingerprint opens the pages; any failed or cancelled scan falls back to the
        // password dialog rather than closing.
        biometricPromptUtil.addFingerResultListener(object :
            BiometricPromptUtil.OnFingerResultListener {

            override fun fingerResult(result: Boolean) {
                if (result) {
                    showView()
                } else {
                    validateForPassword()
                }
            }

        })
    }

    /**
     * A message containing "未设置" sends the user to set a password and closes this screen. One
     * containing "已设置" starts verification. Anything else is shown as a toast plus a failure mask
     * whose retry repeats the password-exists query.
     */
    override fun onFailed(msg: String?) {
        binding.maskView.visibility = View.GONE

        if (msg != null && msg.indexOf("未设置") != -1) {
            SetPasswordActivity.startActivity(this)
            finish()
            return
        }

        if (msg != null && msg.indexOf("已设置") != -1) {
            binding.maskView.visibility = View.GONE
            validate()
            return
        }

        toastShort("" + msg)

        binding.maskView.visibility = View.VISIBLE
        binding.maskView.showLoadFailMask {
            mPresenter.getPasswordIsNull(ConfigUtils.getUser().userGuid)
        }
    }

    /**
     * Branches on the same two markers as onFailed. Any other message leaves an empty mask and a
     * dialog whose only button closes the screen, so the pages are never built.
     */
    override fun onSuccess(msg: String?) {
        binding.maskView.visibility = View.GONE

        if (msg != null && msg.indexOf("未设置") != -1) {
            SetPasswordActivity.startActivity(this)
            finish()
            return
        }

        if (msg != null && msg.indexOf("已设置") != -1) {
            binding.maskView.visibility = View.GONE
            validate()
            return
        }

        binding.maskView.visibility = View.VISIBLE

        binding.maskView.showEmptyDateView()

        alertDialog = AlertDialog(this).builder()
        alertDialog!!.setMsg("" + msg)
        alertDialog!!.setTitle("提示")
        alertDialog!!.setNegativeButton("取消") { _ ->
            alertDialog!!.dismiss()
            finish()
        }
        alertDialog!!.show()
    }

    /**
     * Year string shared by the title, the fragments created in showView and picker events; set to
     * the current year in initData.
     */
    var date: String = ""

    override fun initData() {
        date = TimeUtil.getYearForString(TimeUtil.getNowMonth())
        title = date

        mPresenter = WagePresenter(this)

        // Starts the flow; the answer arrives through onSuccess(msg) or onFailed(msg).
        mPresenter.getPasswordIsNull(ConfigUtils.getUser().userGuid)

        binding.ivToolTitle.setOnClickListener {
            toggleImage(true)
            datePicker!!.show()
        }
        binding.tvToolTitle.setOnClickListener {
            toggleImage(true)
            datePicker!!.show()
        }

        initFingerprintCore()

    }

    /**
     * Fragments get the date current at this call; a later year pick reaches them only through the
     * posted event. offscreenPageLimit equal to the page count (2) keeps both pages alive.
     */
    private fun showView() {
        list.clear()
        list.add(WageListFragment.newInstance(date))
        list.add(BonusListFragment.newInstance(date))
        val adapter = CommPagerAdapter(supportFragmentManager, list)
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)

        BottomNavigationViewHelper.disableShiftMode(binding.bottomNavigation)
        // Returning true marks the tapped item selected; the false branch leaves any other item
        // unselected. setCurrentItem(…, false) jumps without the slide animation.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.item_wage -> {
                    binding.viewPager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.item_bonus -> {
                    binding.viewPager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
                else -> {
                    return@setOnNavigationItemSelectedListener false
                }
            }
        }
    }

    /**
     * ChangeTransform animates the rotation change: -90 degrees while the picker is open, back to
     * 0 when it is dismissed.
     */
    private fun toggleImage(isShow: Boolean) {
        val set = TransitionSet()
        val changeTransform = ChangeTransform()
        set.addTransition(changeTransform)
        TransitionManager.beginDelayedTransition(binding.llToolTitle, set)

        if (!isShow) {
            binding.ivToolTitle.rotation = 0f
        } else {
            binding.ivToolTitle.rotation = -90f
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Relies on the menu's item order matching page order, so swiping to page 1 checks the second
     * item.
     */
    override fun onPageSelected(position: Int) {
        binding.bottomNavigation.menu.getItem(position).isChecked = true
        invalidateOptionsMenu()
    }

    override fun initView(savedInstanceState: Bundle?) {


        datePicker = DatePickDialog(this)
        // Year-only picker; a picked date is reduced to its year string before use.
        datePicker!!.setType(DateType.TYPE_Y)
        datePicker!!.setOnSureListener { date ->
            var yearForString = TimeUtil.getYearForString(TimeUtil.getFormatDatetime(date))
            title = yearForString

            this.date = yearForString
            // Posts the new year so any subscriber can reload; the fragment list itself is not
            // rebuilt.
            EventBus.getDefault().post(MainEvent(MainEvent.WAGE_PICKER_DATE_CHANGE, this.date))
        }
        datePicker!!.setOnDialogCancelListener {
            datePicker!!.cancel()
        }
        // Runs on both confirm and cancel, so the arrow always returns to its resting angle.
        datePicker!!.setOnDismissListener { toggleImage(false) }
    }

    override fun intiLayout(): Int {
        return R.layout.wage_activity_main
    }

    override fun initLayout(): View? {
        binding = WageActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Fingerprint is tried first when supported; otherwise, or after a failed scan, the password
     * path is used.
     */
    private fun validate() {
        if (biometricPromptUtil.supportFingerprint()) {
            startFingerprintRecognition()
        } else {
            validateForPassword()
        }
    }

    /**
     * 开启指纹识别
     */
    private fun startFingerprintRecognition() {
        // Android P (API 28) and above use the variant that takes a subtitle; older versions use
        // the API 23 variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            biometricPromptUtil.startBiometricPromptIn28(
                "指纹验证",//主标题
                "扫描指纹，验证身份",//副标题
                "取消"//取消按钮
            )
        } else {
            biometricPromptUtil.startBiometricPromptIn23(
                "请验证指纹解锁",
                "取消"
            )
        }
    }

    /**
     * Cancelling the dialog closes the screen, so the pages stay hidden until verification passes.
     * The confirmed text is checked by the presenter against the current user's guid.
     */
    private fun validateForPassword() {
        passwordDialog.show()
        passwordDialog.setOnCancelListener {
            finish()
        }
        passwordDialog.setOnConfirmClickListener {
            mPresenter.passwordValidation(ConfigUtils.getUser().userGuid, it)
        }
    }

    /**
     * Verification passed; builds the pager.
     */
    override fun onSuccess() {
        showView()
    }

    /**
     * Wrong password: reopens the dialog for another attempt.
     */
    override fun onFailed() {
        validateForPassword()
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

}
