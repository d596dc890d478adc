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
import databinding.ZendeskRequestSupportSuccessBinding
import app.di4.ComponentManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger
import app.support.SupportViewModel
import presentation2.R

class ZendeskRequestSupportSuccessFragment : Fragment() {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: SupportViewModel by activityViewModels { viewModelFactory }

  private var binding: ZendeskRequestSupportSuccessBinding? = null
  private val disposables = CompositeDisposable()

  private fun observeImage() {
    viewModel.loadDrawable()
    viewModel.drawableState.observe(viewLifecycleOwner, Observer { setSuccessImage(it) })
  }

  private fun setSuccessImage(drawable: Drawable?) {
    binding?.imageView?.setImageDrawable(drawable)
  }

  private fun observeMessage() {
    viewModel.loadUserEmail()
    viewModel.emailState.observe(viewLifecycleOwner, Observer { setMessageText(it) })
  }

  private fun setMessageText(email: String?) {
    binding?.messageText?.text = getString(R.string.support_request_success_message).format(email)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ComponentManager.getOrCreateComponent(requireActivity() as AppCompatActivity).inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = ZendeskRequestSupportSuccessBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onDestroy() {
    disposables.dispose()
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    observeMessage()
    observeImage()

    binding?.button?.let { button ->
      button
        .clicks()
        // Ignore repeated clicks within two seconds
        .throttleFirst(2000L, TimeUnit.MILLISECONDS)
        .subscribe(
          { requireActivity().finish() },
          { Logger.error(it, "Error while clicking success go back button") }
        )
        .addTo(disposables)
    }
  }
}
