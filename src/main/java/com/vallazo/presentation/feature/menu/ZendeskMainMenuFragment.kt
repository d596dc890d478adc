/*
 * Shows the support main menu and acts as the view for its presenter: user taps go to the
 * presenter, and the presenter calls back the show and setup methods here. Clicks arrive two ways:
 * tile buttons report through onClick, and row layouts call the presenter from their own lambdas.
 * Resource flags for tablet and orientation pick whether tiles or rows are visible. The presenter
 * and navigator are injected in onCreate, and the view binding exists only between onCreateView
 * and onDestroyView. Every binding access uses safe calls, so calls outside that window do
 * nothing.
 */
package com.vallazo.presentation.feature.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.vallazo.implementation.value.TicketConfiguration
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.menu.dialog.NoPhoneSupportAvailableDialog
import com.vallazo.presentation.feature.menu.dialog.SelectDepartmentDialog
import com.vallazo.presentation.navigation.FeatureNavigator
import com.vallazo.presentation.owner.presenter.PresenterOwnerFragment
import com.vallazo.presentation.widget.ZendeskMainMenuTileView
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskFragmentMainMenuBinding
import javax.inject.Inject
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import java.util.Locale

class ZendeskMainMenuFragment :
    PresenterOwnerFragment<MainMenuPreferenceContract.Presenter>(),
    ZendeskMainMenuTileView.TileClickListener,
    MainMenuPreferenceContract.View {

    /**
     * Set by the injection in onCreate; every navigation method below depends on it.
     */
    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Null before onCreateView and after onDestroyView; this is the only owner of the inflated
     * views.
     */
    private var binding: ZendeskFragmentMainMenuBinding? = null
    /**
     * Keeps the last snackbar created by showUsingAlternativeEmailMessage so its visibility can be
     * queried later.
     */
    private var snackbar: Snackbar? = null

    companion object {
        private val TAG = javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity is cast with as, so a host that is not an AppCompatActivity makes
        // onCreate throw.
        ZendeskInjector.initViewComponent(activity as AppCompatActivity).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is not attached here, because the fragment manager adds the returned root to
        // the container.
        binding = ZendeskFragmentMainMenuBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the fragment from holding dead
        // views while it lives on, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before visibility is decided, so hidden views also have handlers
        // and are ready if they are shown again.
        setupClickListeners()
        updateTileVisibility()
        // The department picked in the dialog the navigator shows comes back as a fragment result.
        SelectDepartmentDialog.setDepartmentListener(requireActivity().supportFragmentManager, viewLifecycleOwner) {
            presenter.onDepartmentSelected(it)
        }

        val currentLocale = Locale.getDefault()
        // Only the language code is compared: en-US and en-GB pass, while fr-FR shows the toast on
        // every view creation.
        if (currentLocale.language != Locale.ENGLISH.language) {
            Toast.makeText(
                requireContext(),
                getString(R.string.zendesk_main_menu_language_not_supported),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    private fun setupClickListeners() {
        // Tablets wire only the three tile buttons from the global set, and phones wire only the
        // four local ones; the other set is hidden by updateTileVisibility.
        if (resources.getBoolean(R.bool.zendesk_is_tablet)) {
            binding?.mainMenuFragmentSupportSiteButton?.onClickListener = this
            binding?.mainMenuFragmentPhoneSupportTvButton?.onClickListener = this
            binding?.mainMenuFragmentContactSupportTvButton?.onClickListener = this
        } else {
            binding?.mainMenuFragmentKnowledgeBaseButton?.onClickListener = this
            binding?.mainMenuFragmentLiveChatButton?.onClickListener = this
            binding?.mainMenuFragmentPhoneSupportMobileButton?.onClickListener = this
            binding?.mainMenuFragmentContactSupportMobileButton?.onClickListener = this
        }

        // Rows get lambdas on both device types, so whether a row can be tapped depends only on
        // its visibility.
        binding?.mainMenuFragmentRowItemsLayout?.supportRowKnowledgeBase?.setOnClickListener { presenter.onKnowledgeClick() }
        binding?.mainMenuFragmentRowItemsLayout?.supportRowLiveChat?.setOnClickListener { presenter.onChatClick() }
        binding?.mainMenuFragmentRowItemsLayout?.supportRowPhoneSupport?.setOnClickListener { presenter.onPhoneSupportClick() }
        binding?.mainMenuFragmentRowItemsLayout?.supportRowContactSupportMobile?.setOnClickListener { presenter.onContactClickForMobile() }
        binding?.mainMenuFragmentRowItemsLayout?.supportRowContactSupportTv?.setOnClickListener { presenter.onContactClickForTv() }
        binding?.mainMenuFragmentRowItemsLayout?.supportRowSupportSite?.setOnClickListener { presenter.onSupportSiteClick() }
    }

    private fun updateTileVisibility() {
        // The two flags are read separately and both can be true; the phone support tile or row is
        // shown only when the vertical flag is true as well.
        val isHorizontallyOrientated =
            resources.getBoolean(R.bool.zendesk_horizontally_orientated)
        val isVerticallyOrientated =
            resources.getBoolean(R.bool.zendesk_vertically_orientated)

        // Tiles for phones and for tablets
        val localTiles =
            listOf(
                binding?.mainMenuFragmentKnowledgeBaseButton,
                binding?.mainMenuFragmentLiveChatButton,
                binding?.mainMenuFragmentPhoneSupportMobileButton,
                binding?.mainMenuFragmentContactSupportMobileButton
            )
        val globalTiles =
            listOf(
                binding?.mainMenuFragmentSupportSiteButton,
                binding?.mainMenuFragmentPhoneSupportTvButton,
                binding?.mainMenuFragmentContactSupportTvButton
            )

        // Layout counterparts of the tiles
        val localLayouts =
            listOf(
                binding?.mainMenuFragmentRowItemsLayout?.supportRowKnowledgeBase,
                binding?.mainMenuFragmentRowItemsLayout?.supportRowLiveChat,
                binding?.mainMenuFragmentRowItemsLayout?.supportRowPhoneSupport,
                binding?.mainMenuFragmentRowItemsLayout?.supportRowContactSupportMobile
            )
        // supportRowPhoneSupport is in both layout lists, so each branch below sets its visibility
        // again explicitly after the loops.
        val globalLayouts =
            listOf(
                binding?.mainMenuFragmentRowItemsLayout?.supportRowSupportSite,
                binding?.mainMenuFragmentRowItemsLayout?.supportRowPhoneSupport,
                binding?.mainMenuFragmentRowItemsLayout?.supportRowContactSupportTv
            )

        // Tablet example with the horizontal flag true and the vertical flag false: the global
        // tiles show, the row container is hidden, and the phone support TV tile is hidden again.
        if (resources.getBoolean(R.bool.zendesk_is_tablet)) {
            globalTiles.forEach { it?.isVisible = isHorizontallyOrientated }
            globalLayouts.forEach { it?.isVisible = !isHorizontallyOrientated }

            // Phone-only tiles and rows are always hidden on tablets, whatever the orientation.
            localTiles.forEach { it?.isVisible = false }
            localLayouts.forEach { it?.isVisible = false }

            if (isHorizontallyOrientated) {
                binding?.mainMenuFragmentRowItemsLayout?.root?.isVisible = false
                binding?.mainMenuFragmentPhoneSupportTvButton?.isVisible = isVerticallyOrientated
            } else {
                binding?.mainMenuFragmentRowItemsLayout?.root?.isVisible = true
                binding?.mainMenuFragmentRowItemsLayout?.supportRowPhoneSupport?.isVisible = isVerticallyOrientated
            }
        } else {
            // The phone branch mirrors the tablet one: global views are hidden, and the horizontal
            // flag switches between the local tiles and the local rows.
            globalTiles.forEach { it?.isVisible = false }
            globalLayouts.forEach { it?.isVisible = false }

            // Only the phone branch gives the click action its spoken label; tablet views never
            // receive it.
            localTiles.forEach { tile ->
                tile?.isVisible = isHorizontallyOrientated
                if (tile != null) {
                    // No command is passed, so the call supplies the label spoken for the click
                    // action on each tile.
                    ViewCompat.replaceAccessibilityAction(
                        tile,
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                        context?.getString(R.string.zendesk_main_menu_tile_action_label),
                        null
                    )
                }
            }
            // Rows get the same click label, so both the tile form and the row form announce the
            // same action.
            localLayouts.forEach { layout ->
                layout?.isVisible = !isHorizontallyOrientated
                layout?.let {
                    ViewCompat.replaceAccessibilityAction(
                        it,
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                        context?.getString(R.string.zendesk_main_menu_tile_action_label),
                        null
                    )
                }
            }

            // If the horizontal flag is true, rows are hidden and the mobile phone tile follows
            // the vertical flag; otherwise the row container is shown and only its phone row
            // follows that flag.
            if (isHorizontallyOrientated) {
                binding?.mainMenuFragmentRowItemsLayout?.root?.isVisible = false
                binding?.mainMenuFragmentPhoneSupportMobileButton?.isVisible = isVerticallyOrientated
            } else {
                binding?.mainMenuFragmentRowItemsLayout?.root?.isVisible = true
                binding?.mainMenuFragmentRowItemsLayout?.supportRowPhoneSupport?.isVisible = isVerticallyOrientated
            }
        }
    }

    override fun bindPresenter() {
        // Registers this fragment as the presenter's view so the presenter's callbacks reach the
        // show methods below.
        presenter.bind(this)
    }

    override fun showChatView(
        email: String,
        department: String,
        tags: List<String>
    ) {
        // Navigation is handed to the injected navigator, and the presenter supplies the email,
        // department and tags.
        featureNavigator.navigateToChat(email, department, tags)
    }

    override fun showNoPhoneSupportAvailableDialog() {
        // The dialog goes on the activity's fragment manager under its own tag; if the fragment is
        // detached, nothing is shown.
        activity?.apply {
            NoPhoneSupportAvailableDialog.newInstance().show(supportFragmentManager, NoPhoneSupportAvailableDialog.TAG)
        }
    }

    override fun showContactViewForMobile(ticketConfiguration: TicketConfiguration) {
        featureNavigator.navigateToContactUsForMobile(ticketConfiguration)
    }

    override fun showContactViewForTv() {
        featureNavigator.navigateToContactUsForTv()
    }

    /**
     * The navigator shows the picker, and the chosen department returns through the listener
     * registered in onViewCreated.
     */
    override fun showSelectDepartmentView(departments: List<String>) {
        featureNavigator.showSelectDepartmentDialog(departments)
    }

    override fun setupZendeskIdentity(email: String) {
        // The identity is set on the shared SDK instance before Support is initialised with that
        // same instance.
        Zendesk
            .INSTANCE
            .also { zendesk ->
                zendesk.setIdentity(AnonymousIdentity.Builder().withEmailIdentifier(email).build())
                Support.INSTANCE.init(zendesk)
            }
    }

    override fun onClick(view: View) {
        // Both phone support tiles lead to the same presenter call, and a view whose id matches no
        // tile is ignored.
        val id = view.id
        binding?.apply {
            if (mainMenuFragmentKnowledgeBaseButton.id == id) {
                presenter.onKnowledgeClick()
            } else if (mainMenuFragmentLiveChatButton.id == id) {
                presenter.onChatClick()
            } else if (mainMenuFragmentPhoneSupportMobileButton.id == id || mainMenuFragmentPhoneSupportTvButton.id == id) {
                presenter.onPhoneSupportClick()
            } else if (mainMenuFragmentContactSupportMobileButton.id == id) {
                presenter.onContactClickForMobile()
            } else if (mainMenuFragmentContactSupportTvButton.id == id) {
                presenter.onContactClickForTv()
            } else if (mainMenuFragmentSupportSiteButton.id == id) {
                presenter.onSupportSiteClick()
            }
        }
    }

    override fun showUsingAlternativeEmailMessage(email: String) {
        binding?.apply {
            val rootView = root
            if (rootView != null) {
                // The snackbar is stored before it is shown, so isAlternateEmailMessageShowing can
                // report on it; its tint and text colours come from the module's color resources.
                snackbar =
                    Snackbar
                        .make(
                            rootView,
                            getString(
                                R.string.zendesk_main_menu_alternative_email_message,
                                email
                            ),
                            Snackbar.LENGTH_LONG
                        )
                        .setBackgroundTint(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.zendesk_snackbar_background
                            )
                        )
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.zendesk_snackbar_text
                            )
                        )
                snackbar?.show()
            }
        }
    }

    /**
     * Returns false until showUsingAlternativeEmailMessage has created a snackbar.
     */
    override fun isAlternateEmailMessageShowing(): Boolean = snackbar?.isShown ?: false

    override fun showPhoneSupportAvailabilityErrorMessage() {
        // Shown as a long toast rather than a snackbar, so it is independent of the binding.
        Toast.makeText(
            requireContext(),
            getString(R.string.zendesk_main_menu_phone_support_error),
            Toast.LENGTH_LONG
        )
            .show()
    }

    override fun showKnowledgeView() {
        featureNavigator.navigateToKnowledge()
    }

    override fun showPhoneSupportView() {
        featureNavigator.navigateToPhoneSupport()
    }

    /**
     * Like the other show methods, this only forwards to the navigator.
     */
    override fun showQrCodeView() {
        featureNavigator.navigateToQrSupport()
    }
}
