/*
 * Shows the user's frequent meeting attendees in a list loaded through MeetingPresenter, and lets
 * the user add, edit, delete or pick one. Add and edit both launch NewFrequentContactActivity
 * under REQUEST_NEW_FREQUENT_CONTACT, and a RESULT_OK return triggers a reload. A confirmed delete
 * also reloads and posts a MainEvent. The list field is the adapter's backing store, so
 * onGetPersonList refills it in place. When started through startForResult with a position,
 * tapping a row returns that person as JSON and finishes; started without one, rows cannot be
 * selected.
 */
package com.normelia.module_smart_meeting.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.databinding.SmartMeetingActivityFrequentContactsBinding
import com.normelia.module_smart_meeting.model.PersonModel
import com.normelia.module_smart_meeting.presenter.MeetingPresenter
import com.normelia.module_smart_meeting.view.IFrequentContactView

import org.greenrobot.eventbus.EventBus

class FrequentContactsActivity() : WGAActivity<MeetingPresenter>(),
    IFrequentContactView {

    companion object {
        /**
         * Request code shared by the add and edit launches, so onActivityResult reloads after
         * either one.
         */
        const val REQUEST_NEW_FREQUENT_CONTACT = 0x234
        const val RESULT_FREQUENT_CONTACT = "result_frequent_contact"
        /**
         * Extra carrying the caller's position; its presence is what makes rows selectable,
         * because a missing extra reads as -2.
         */
        const val POSITION = "arg_position"

        /**
         * Opens this screen in picking mode; the caller receives the chosen person under
         * RESULT_FREQUENT_CONTACT in its onActivityResult for requestCode.
         */
        fun startForResult(context: Activity, requestCode: Int, position: Int) {
            val intent = Intent(context, FrequentContactsActivity::class.java)
            intent.putExtra(POSITION, position)
            context.startActivityForResult(intent, requestCode)
        }
    }

    lateinit var binding: SmartMeetingActivityFrequentContactsBinding

    /**
     * List handed to the adapter at construction; it is only cleared and refilled, never
     * reassigned, so the adapter keeps seeing current data.
     */
    var list: MutableList<PersonModel> = ArrayList()

    val adapter: CommAdapter<PersonModel> by lazy {
        object :
            CommAdapter<PersonModel>(this, R.layout.smart_meeting_item_frequent_contact, list) {
            override fun convert(holder: ViewHolder?, t: PersonModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val tvName = getView<TextView>(R.id.tvName)
                    val tvDuty = getView<TextView>(R.id.tvDuty)
                    val tvPhone = getView<TextView>(R.id.tvPhone)
                    val tvDelete = getView<TextView>(R.id.tvDelete)
                    val tvEdit = getView<TextView>(R.id.tvEdit)

                    // The edit listener is bound only when the row has a model, and it passes that
                    // PersonModel so the editor opens prefilled.
                    t?.run {
                        tvName.text = attendUserName
                        tvDuty.text = duty
                        tvPhone.text = attendContact
                        tvEdit.setOnClickListener {
                            NewFrequentContactActivity.startActivity(
                                this@FrequentContactsActivity,
                                REQUEST_NEW_FREQUENT_CONTACT, this
                            )
                        }
                    }
                    // The id is read from list[position] only after the user confirms, and the
                    // presenter answers with onDeleteSuccess.
                    tvDelete.setOnClickListener {
                        showConfirmDialog(
                            this@FrequentContactsActivity,
                            "是否确认删除参会人？"
                        ) {
                            (this@FrequentContactsActivity.mPresenter as MeetingPresenter).deleteCommonPerson(
                                this@FrequentContactsActivity.list[position].id
                            )
                        }
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // -2 is the default from currentPosition and means no position was passed, so a
                // tap does nothing in that mode.
                if (currentPosition == -2) return
                val intent = Intent()
                // The chosen PersonModel is serialized with fastjson so the caller can parse it
                // back from the string extra.
                intent.putExtra(
                    RESULT_FREQUENT_CONTACT,
                    JSONObject.toJSONString(this@FrequentContactsActivity.list[position])
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    val currentPosition: Int by lazy {
        intent.getIntExtra(POSITION, -2)
    }


    override fun initData() {
        setTitle("常用参会人设置")
        // The presenter must exist before loadData, which calls into it.
        mPresenter = MeetingPresenter(this)
        loadData()
    }

    override fun intiLayout(): Int {
        return R.layout.smart_meeting_activity_frequent_contacts
    }

    override fun initLayout(): View {
        binding = SmartMeetingActivityFrequentContactsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.tvAdd.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvAdd -> {
                NewFrequentContactActivity.startActivity(
                    this,
                    REQUEST_NEW_FREQUENT_CONTACT
                )
            }
        }
    }

    private fun loadData() {
        mPresenter.getCommonPersons()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed child screen leaves the list as it is.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_NEW_FREQUENT_CONTACT -> {
                loadData()
            }
        }
    }

    /**
     * A null response is treated as an empty list, and the add button is made visible only once a
     * response has arrived.
     */
    override fun onGetPersonList(list: List<PersonModel>?) {
        this.list.clear()
        this.list.addAll(list ?: ArrayList())
        adapter.notifyDataSetChanged()
        binding.tvAdd.visibility = View.VISIBLE
    }

    override fun onDeleteSuccess() {
        toastShort("删除成功")
        loadData()
        // Tells other screens listening on EventBus that the contact set changed.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SPECIAL_SESSION_ADD_CONTACT_SUCCESS))
    }
}
