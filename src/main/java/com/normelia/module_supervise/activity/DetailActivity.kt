/*
 * Shows the details of one supervision item inside a DetailFragment. The item comes from the
 * arg_model extra. initData and SUPERVISE_UPDATE_DETAIL events both ask SupervisePresenter for its
 * detail by id, and onGetDetail passes any non-null result to each attached DetailFragment.
 * Extending AttachActivity gives that fragment the image/file upload flow.
 */
package com.normelia.module_supervise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.app.MainEvent
import com.normelia.module_supervise.R
import com.normelia.module_supervise.databinding.SuperviseActivityDetailBinding
import com.normelia.module_supervise.fragment.DetailFragment
import com.normelia.module_supervise.model.DetailModel
import com.normelia.module_supervise.model.SupervisionPiece
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_supervise.view.IDetailView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailActivity : AttachActivity<SupervisePresenter>(), IDetailView {
    val supervisionPiece: SupervisionPiece by lazy {
        // A missing or wrongly typed extra gives an empty SupervisionPiece, whose null id is then
        // sent as an empty string.
        intent.getSerializableExtra(MODEL) as? SupervisionPiece ?: SupervisionPiece()
    }


    companion object {
        fun start(context: Context, supervisionPiece: SupervisionPiece?) {
            Intent(context, DetailActivity::class.java).also {
                it.putExtra(MODEL, supervisionPiece)
                context.startActivity(it)
            }
        }

        const val MODEL = "arg_model"
    }

    override fun initData() {
        setTitle("基本信息")
        mPresenter = SupervisePresenter(this)
        mPresenter.getDetailPiece(supervisionPiece.id ?: "")
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any?>){
        // Only SUPERVISE_UPDATE_DETAIL is handled; it reloads the same id, and other codes are
        // ignored.
        when(mainEvent.code){
            MainEvent.SUPERVISE_UPDATE_DETAIL -> {
                mPresenter.getDetailPiece(supervisionPiece.id ?: "")
            }
        }
    }

    lateinit var binding: SuperviseActivityDetailBinding
    override fun initLayout(): View {
        binding = SuperviseActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int {
        return R.layout.supervise_activity_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // commitNowAllowingStateLoss attaches the fragment synchronously, even after state is
        // saved, so onGetDetail can find it among supportFragmentManager.fragments.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, DetailFragment.newInstance())
            .commitNowAllowingStateLoss()
    }

    override fun onGetDetail(t: DetailModel?) {
        // A null detail is dropped, and the fragment keeps showing what it had.
        t?.run {
            supportFragmentManager?.fragments?.run {
                forEach {
                    if (it is DetailFragment) {
                        it.update(t)
                    }
                }
            }
        }
    }
}
