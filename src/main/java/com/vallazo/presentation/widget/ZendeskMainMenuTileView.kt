/*
 * Provides a card tile with a title and icon read from style attributes, and passes clicks to a
 * TileClickListener at most once per 500 ms. binding exists from init until detach and again after
 * each attach; the title and icon setters write to it only when it is present. Attaching rebinds,
 * reapplies the stored title and icon, and resubscribes clicks, while detaching disposes the
 * subscription and drops binding.
 */
package com.vallazo.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskViewMainMenuTileBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

class ZendeskMainMenuTileView constructor(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {

    interface TileClickListener {
        fun onClick(view: View)
    }

    /**
     * Starts as an already disposed instance so subscribeClicks can dispose it before the first
     * real subscription.
     */
    private var disposable: Disposable = Disposables.disposed()
    private var tileClickListener: TileClickListener? = null

    var title: String = ""
        set(value) {
            field = value
            binding?.run {
                titleView.text = value
            }
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            // A null icon is stored but leaves the image view's current drawable in place.
            value?.run {
                binding?.iconView?.setImageDrawable(field)
            }
        }

    private var binding: ZendeskViewMainMenuTileBinding? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.zendesk_view_main_menu_tile, this, true)

        // binding becomes null on detach. After that, the title and icon setters only store their
        // values until the view is attached again.
        binding = ZendeskViewMainMenuTileBinding.bind(this)

        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ZendeskMainMenuTileView,
            0, 0
        )

        try {
            with(array) {
                title = getString(R.styleable.ZendeskMainMenuTileView_zendeskTileTitle) ?: title
                // A missing attribute yields null, leaving icon unset.
                icon = getDrawable(R.styleable.ZendeskMainMenuTileView_zendeskTileIcon)
            }
        } finally {
            array.recycle()
        }
    }

    /**
     * Both branches dispose the old subscription first, so at most one click subscription is live,
     * and a null binding leaves a disposed placeholder.
     */
    private fun subscribeClicks() {
        if (tileClickListener == null) {
            disposable.dispose()
        } else {
            disposable.dispose()
            // throttleFirst passes the first click of each window: clicks at 0, 300 and 600 ms
            // deliver the ones at 0 and 600 ms.
            disposable = binding?.root
                ?.clicks()
                ?.throttleFirst(500, TimeUnit.MILLISECONDS)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { tileClickListener?.onClick(this) } ?: Disposables.disposed()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new binding is needed because detach set it to null.
        binding = ZendeskViewMainMenuTileBinding.bind(this)
        // Self-assignment reruns the setters to push the stored values into the new binding.
        title = title
        icon = icon
        subscribeClicks()
    }

    override fun onDetachedFromWindow() {
        disposable.dispose()
        // With binding null, later listener or property sets subscribe to nothing and update no
        // views until the view is attached again.
        binding = null
        super.onDetachedFromWindow()
    }

    var onClickListener: TileClickListener?
        get() = tileClickListener
        set(value) {
            tileClickListener = value
            subscribeClicks()
        }
}
