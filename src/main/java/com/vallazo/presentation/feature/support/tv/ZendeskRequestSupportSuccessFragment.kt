/*
 * Shows a success screen that fills in an image and a message containing the user's email, both
 * taken from the view model shared with the host activity, and closes the activity when its button
 * is clicked. onCreate injects the factory before the view model is first touched in
 * onViewCreated. onViewCreated then asks the view model to load each value and observes the
 * matching LiveData with the view's lifecycle. A throttled click stream on the button finishes the
 * activity.
 */
package com.vallazo.presentation.feature.support.tv

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskFragmentRequestSupportSuccessBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ZendeskRequestSupportSuccessFragment : Fragment() {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * activityViewModels scopes the instance to the host activity, so this fragment sees the same
   * view model as the activity and the other wizard steps.
   */
  private val viewModel: ZendeskSupportRequestViewModel by activityViewModels { viewModelFactory }

  /**
   * Set only between onCreateView and onDestroyView; the setters use safe calls, so values that
   * arrive while there is no view are dropped.
   */
  private var binding: ZendeskFragmentRequestSupportSuccessBinding? = null
  private val disposables = CompositeDisposable()

  private fun observeImage() {
    // Loading is requested before observing; the observer still gets the latest value once it is
    // attached.
    viewModel.loadSuccessDrawable()
    viewModel.successDrawable.observe(viewLifecycleOwner, Observer { setSuccessImage(it) })
  }

  private fun setSuccessImage(drawable: Drawable?) {
    binding?.imageView?.setImageDrawable(drawable)
  }

  private fun observeMessage() {
    viewModel.loadEmail()
    viewModel.userEmailEvent.observe(viewLifecycleOwner, Observer { setMessageText(it) })
  }

  private fun setMessageText(email: String?) {
    // The email fills the format placeholder in the string resource; a null email is passed to
    // format as is.
    binding?.messageText?.text = getString(R.string.zendesk_support_request_success_message).format(email)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before the view model delegate is first read, because the delegate needs
    // viewModelFactory.
    ZendeskInjector.initViewComponent(requireActivity() as AppCompatActivity).inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = ZendeskFragmentRequestSupportSuccessBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onDestroy() {
    disposables.dispose()
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view, so the binding is released here to avoid holding the old
    // views.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    observeMessage()
    observeImage()

    // throttleFirst passes the first click and drops the rest of its window: clicks at 0, 500 and
    // 2100 ms give finish calls at 0 and 2100 ms.
    binding?.button?.let { button ->
      button
        .clicks()
        // Ignore repeated clicks within two seconds
        .throttleFirst(2000L, TimeUnit.MILLISECONDS)
        .subscribe(
          { requireActivity().finish() },
          { Timber.e(it, "Error while clicking success go back button") }
        )
        .addTo(disposables)
    }
  }
}
