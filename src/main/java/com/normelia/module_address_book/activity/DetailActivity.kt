/*
 * Shows one contact's details. start passes a user id as an extra, and initData asks
 * AddressBookPresenter for that user. The presenter answers through onGetUserDetail, which fills
 * the name, department, duty and three phone fields. Tapping a phone row opens the dialer with the
 * number shown in that row, so the rows dial nothing until the detail has arrived.
 */
package com.normelia.module_address_book.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_address_book.R
import com.normelia.module_address_book.databinding.AddressBookActivityDetailBinding
import com.normelia.module_address_book.model.UserModel
import com.normelia.module_address_book.presenter.AddressBookPresenter
import com.normelia.module_address_book.view.IDetailView

class DetailActivity : WGAActivity<AddressBookPresenter>(), IDetailView {

    lateinit var binding: AddressBookActivityDetailBinding

    /**
     * Read once, on first use. It is null when the intent has no USER_GUID extra, and that null
     * goes to the request unchanged.
     */
    private val userGuid by lazy {
        intent.getStringExtra(USER_GUID)
    }

    override fun initData() {
        title = "详情"
        mPresenter = AddressBookPresenter(this)
        // With one argument this call resolves to the detail overload, not the department-list
        // one, because Kotlin prefers the candidate that needs no default values.
        mPresenter.getDeptUser(userGuid)
    }

    override fun intiLayout() = R.layout.address_book_activity_detail

    /**
     * Stores the inflated binding in the lateinit field, so any read of binding before this runs
     * throws.
     */
    override fun initLayout() = AddressBookActivityDetailBinding.inflate(layoutInflater).run {
        binding = this
        root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.llMobilePhone.setOnClickListener(this)
        binding.llOfficePhone.setOnClickListener(this)
        binding.llHomePhone.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.llMobilePhone -> callPhone(binding.tvMobilePhone.text.toString() ?: "")
            R.id.llOfficePhone -> callPhone(binding.tvOfficePhone.text.toString() ?: "")
            R.id.llHomePhone -> callPhone(binding.tvHomePhone.text.toString() ?: "")
        }
    }

    /**
     * ACTION_DIAL only puts the number into the dialer and places no call. An empty field gives
     * "tel:" and an empty dial pad.
     */
    fun callPhone(phoneNum: String) {
        val intent = android.content.Intent(android.content.Intent.ACTION_DIAL)
        val data = android.net.Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    override fun onGetUserDetail(model: UserModel?) {
        // A null model leaves every field as it was.
        model?.run {
            binding.tvName.text = name ?: ""
            binding.tvDept.text = deptName ?: ""
            binding.tvDuty.text = post ?: ""
            binding.tvMobilePhone.text = phone ?: ""
            binding.tvHomePhone.text = homePhone ?: ""
            binding.tvOfficePhone.text = officePhone ?: ""
        }
    }

    companion object {
        const val USER_GUID = "arg_user_guid"

        /**
         * A null userGuid is still stored as the extra, and DetailActivity then requests a null
         * id.
         */
        fun start(context: Context, userGuid: String?) {
            context.startActivity(Intent(context, DetailActivity::class.java).apply {
                putExtra(USER_GUID, userGuid)
            })
        }
    }
}
