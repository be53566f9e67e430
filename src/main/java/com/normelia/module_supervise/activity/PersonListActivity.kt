/*
 * Lists people for the supervision flow in one of two modes, set by the isNext launch flag. In
 * next-handler mode the presenter loads role people, and tapping a row posts that one person on
 * EventBus and closes the screen. In deputy-director mode it loads deputy directors, rows toggle
 * check marks, and the 确定 button posts all checked people and closes the screen. The presenter
 * delivers its results through onGetList, which refills the list the adapter already holds.
 */
package com.normelia.module_supervise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_supervise.R
import com.normelia.module_supervise.databinding.SuperviseActivityPersonListBinding
import com.normelia.module_supervise.model.PersonModel
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_supervise.view.IPersonListView
import org.greenrobot.eventbus.EventBus

/**
 * 人员列表：下一步办理人或副主任
 */
class PersonListActivity : WGAActivity<SupervisePresenter>(), IPersonListView {
    companion object {
        const val IS_NEXT = "is_next"
        /**
         * isNext defaults to false, which opens the multi-select deputy-director mode.
         */
        fun start(context: Context, isNext: Boolean = false) {
            val intent = Intent(context, PersonListActivity::class.java)
            intent.putExtra(IS_NEXT, isNext)
            context.startActivity(intent)
        }
    }

    val isNext: Boolean by lazy {
        intent.getBooleanExtra(IS_NEXT, false)
    }

    override fun initData() {
        mPresenter = SupervisePresenter(this)
        // Both the title and the presenter query follow isNext, and the results arrive later in
        // onGetList.
        if (isNext) {
            setTitle("下一步办理人")
            mPresenter!!.selectRolePerson()
        } else {
            setTitle("副主任")
            mPresenter!!.selectDeputyDirectorPerson()
        }

        val tvRightText = findViewById<TextView>(R.id.tvRightText)


        if (isNext) {
            // Single-select mode has no confirm action, so the right text is blanked and no click
            // listener is set.
            tvRightText.text = ""
        } else {
            tvRightText.text = "确定"
            // Registers the activity itself as the listener, and the tap is handled in
            // onWidgetClick.
            tvRightText.setOnClickListener(this)
        }
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvRightText -> {
                // Posts only the checked people, which is an empty list if nothing was ticked,
                // then closes the screen.
                EventBus.getDefault().post(MainEvent(MainEvent.SUPERVISE_SELECT_PERSON_MUL, list.filter { it.isChecked }))
                finish()
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.supervise_activity_person_list
    }

    lateinit var binding: SuperviseActivityPersonListBinding

    override fun initLayout(): View {
        binding = SuperviseActivityPersonListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * The adapter is given this same instance, so change it in place rather than reassigning it.
     */
    var list: ArrayList<PersonModel> = ArrayList()

    val adapter: CommAdapter<PersonModel> by lazy {
        object : CommAdapter<PersonModel>(this, R.layout.supervise_item_person, list) {
            override fun convert(holder: ViewHolder?, t: PersonModel?, position: Int) {
                super.convert(holder, t, position)

                holder?.apply {
                    val tvName = getTextView(R.id.tvName)
                    val ivCheck = getImageView(R.id.ivCheck)
                    t?.apply {
                        tvName.text = name ?: ""
                        // The check icons show only in multi-select mode.
                        ivCheck.visibility = if (isNext) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        ivCheck.setImageResource(
                            if (isChecked) R.drawable.comm_icon_checked
                            else R.drawable.comm_icon_unchecked
                        )
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // For example, tapping row 2 in next mode sends list[2] and closes the screen. In
                // multi mode it flips list[2].isChecked and redraws only that row.
                if (isNext) {
                    EventBus.getDefault().post(MainEvent(MainEvent.SUPERVISE_SELECT_PERSON, list[position]))
                    finish()
                } else {
                    list[position].isChecked = !list[position].isChecked
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onGetList(t: List<PersonModel>?) {
        // Clearing and refilling in place keeps the adapter on the same list, and a null result
        // leaves the list empty.
        this.list.clear()
        this.list.addAll(t ?: ArrayList())
        this.adapter.notifyDataSetChanged()
    }
}
