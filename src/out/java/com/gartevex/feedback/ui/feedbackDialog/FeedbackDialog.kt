/*
 * Builds a feedback prompt: a Builder collects texts and callbacks, and its build creates a
 * FeedbackDialog that inflates the layout, fills the labels through DialogViewHolder and returns
 * an AlertDialog with three buttons. Each button forwards to one Builder callback. The send button
 * reads the typed review and the star rating only when it is clicked. Because the dialog is not
 * cancellable, a button press is the only way the code shown here closes it.
 */
package com.gartevex.feedback.ui.feedbackDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.gartevex.feedback.R

import java.io.Serializable

/**
 * The constructor is private, so instances come from Builder.build, which passes itself as the
 * source of every text and callback.
 */
internal open class FeedbackDialog private constructor(
    val context: Context,
    val builder: Builder
) : FeedbackDialogContract.View {

    /**
     * Inflates with a null parent because AlertDialog attaches the view itself; each call creates
     * a new view and dialog.
     */
    override fun build(): AlertDialog {
        // Setup view
        val view = LayoutInflater.from(context).inflate(
            R.layout.fragment_rate_dialog,
            null,
            false
        )

        // Setup ViewHolder
        val viewHolder = DialogViewHolder(
            view
        )

        // Bind data
        viewHolder.title.text = builder.title
        viewHolder.subTitle.text = builder.subTitle
        viewHolder.userReviewTitle.text = builder.userReviewTitle

        // Setup AlertDialog
        return AlertDialog.Builder(context)
            .setView(viewHolder.view)
            .setCancelable(false)
            .setPositiveButton(
                builder.sendReviewButtonText
            ) { _, _ ->
                builder.onSendReviewListener(
                    viewHolder.userReview.text.toString(),
                    viewHolder.ratingBar.rating
                )
            }
            .setNegativeButton(
                builder.neverAskAgainButtonText
            ) { _, _ ->
                builder.onNeverAskAgainListener()
            }
            .setNeutralButton(
                builder.askLaterButtonText
            ) { _, _ ->
                builder.onAskLaterListener()
            }
            .create()
    }

    /**
     * Each widget is looked up once by id; a missing id or a widget of another type throws while
     * the holder is being made.
     */
    class DialogViewHolder(val view: View) {
        var title: TextView = view.findViewById<View>(R.id.txt_feedback_title) as TextView
        val subTitle: TextView = view.findViewById<View>(R.id.txt_feedback_subtitle) as TextView
        val userReviewTitle: TextView = view.findViewById<View>(R.id.txt_feedback_user_review_title) as TextView
        val ratingBar: SimpleRatingBar = view.findViewById<View>(R.id.ratingbar_feedback_ratingbar) as SimpleRatingBar
        val userReview: EditText = view.findViewById<View>(R.id.edittxt_feedback_user_review) as EditText
    }

    /**
     * Unset texts stay blank and unset callbacks do nothing.
     */
    class Builder(private val context: Context) : Serializable {
        var askLaterButtonText = ""
        var neverAskAgainButtonText = ""
        var onAskLaterListener: () -> Unit = {}
        var onNeverAskAgainListener: () -> Unit = {}
        var onSendReviewListener: (String, Float) -> Unit = { _, _ -> }
        var sendReviewButtonText = ""
        var subTitle = ""
        var title = ""
        var userReviewTitle = ""

        fun withAskLaterButtonText(value: String) = apply { askLaterButtonText = value }
        fun withNeverAskAgainButtonText(value: String) = apply { neverAskAgainButtonText = value }
        fun withOnAskLaterListener(value: () -> Unit) = apply { onAskLaterListener = value }
        fun withOnNeverAskAgainListener(value: () -> Unit) = apply { onNeverAskAgainListener = value }
        /**
         * The listener gets the review text first and the rating second, matching the order the
         * positive button passes them.
         */
        fun withOnSendReviewListener(value: (userReview: String, rating: Float) -> Unit) = apply {
            onSendReviewListener = value
        }

        fun withSendReviewButtonText(value: String) = apply { sendReviewButtonText = value }
        fun withSubTitle(value: String) = apply { subTitle = value }
        fun withTitle(value: String) = apply { title = value }
        fun withUserReviewTitle(value: String) = apply { userReviewTitle = value }

        /**
         * Each with-call returns this builder so calls chain; build gives a fresh AlertDialog each
         * time, which the caller still has to show.
         */
        fun build() = FeedbackDialog(context, this).build()
    }
}
