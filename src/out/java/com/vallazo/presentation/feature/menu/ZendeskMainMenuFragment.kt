package com.vallazo.presentation.feature.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.k1_2
import com.google.android.material.snackbar.Snackbar
import com.vallazo.presentation.owner.presenter.PresenterOwnerFragment
import com.vallazo.presentation.widget.ZendeskMainMenuTileView
import databinding.MenuBinding
import app.predicates.TabletUtils
import dialogs.ChatDialogFragment
import app.di4.ComponentManager
import javax.inject.Inject
import navigation.FeatureNavigator
import ui.resources.ColorResourceIds
import ui.resources.StringResourceIds
import ui.resources.ThemeResourceIds
import ui.resources.ViewResourceIds
import support3.SupportMenuPresenter
import support3.SupportMenuView
import app.support.config.TicketConfiguration
import v2.i0_2
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import java.util.Locale

class ZendeskMainMenuFragment :
    PresenterOwnerFragment<SupportMenuPresenter>(),
    ZendeskMainMenuTileView.TileClickListener,
    SupportMenuView {

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    private var binding: MenuBinding? = null
    private var snackbar: Snackbar? = null

    companion object {
        private val TAG = javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so featureNavigator is set before any view callback uses it. The
        // cast throws if the host is not an AppCompatActivity.
        ComponentManager.getOrCreateComponent(activity as AppCompatActivity).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = MenuBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view isn't held after destruction. Every later binding access is
        // null-safe, so late callbacks do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        updateTileVisibility()

        val currentLocale = Locale.getDefault()
        // Only the language is compared, so any English region gets no toast. Every other language
        // shows it each time the view is created.
        if (currentLocale.language != Locale.ENGLISH.language) {
            Toast.makeText(
                requireContext(),
                getString(StringResourceIds.languageNotSupported),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    private fun setupClickListeners() {
        // Tablets and phones wire different tile sets to onClick, which dispatches by view id.
        if (TabletUtils.isTablet(requireContext())) {
            binding?.sixthTile?.setOnClickListener(this)
            binding?.tabletThirdTile?.setOnClickListener(this)
            binding?.fifthTile?.setOnClickListener(this)
        } else {
            binding?.firstTile?.setOnClickListener(this)
            binding?.secondTile?.setOnClickListener(this)
            binding?.thirdTile?.setOnClickListener(this)
            binding?.fourthTile?.setOnClickListener(this)
        }

        // Each layout triggers the same presenter call as its tile in onClick. Both device types
        // get these.
        binding?.tiles?.firstLayout?.setOnClickListener { presenter.onKnowledgeBaseClick() }
        binding?.tiles?.secondLayout?.setOnClickListener { presenter.onChatClick() }
        binding?.tiles?.thirdLayout?.setOnClickListener { presenter.onPhoneSupportClick() }
        binding?.tiles?.fourthLayout?.setOnClickListener { presenter.onContactUsClick() }
        binding?.tiles?.fifthLayout?.setOnClickListener { presenter.onViewDetached() }
        binding?.tiles?.sixthLayout?.setOnClickListener { presenter.onSupportSiteClick() }
    }

    private fun updateTileVisibility() {
        val isHorizontallyOrientated =
            resources.getBoolean(ThemeResourceIds.horizontallyOrientated)
        val isVerticallyOrientated =
            resources.getBoolean(ThemeResourceIds.verticallyOrientated)

        // Tiles for phones and for tablets
        val localTiles =
            listOf(
                binding?.firstTile,
                binding?.secondTile,
                binding?.thirdTile,
                binding?.fourthTile
            )
        val globalTiles =
            listOf(
                binding?.sixthTile,
                binding?.tabletThirdTile,
                binding?.fifthTile
            )

        // Layout counterparts of the tiles
        val localLayouts =
            listOf(
                binding?.tiles?.firstLayout,
                binding?.tiles?.secondLayout,
                binding?.tiles?.thirdLayout,
                binding?.tiles?.fourthLayout
            )
        val globalLayouts =
            listOf(
                binding?.tiles?.sixthLayout,
                binding?.tiles?.thirdLayout,
                binding?.tiles?.fifthLayout
            )

        // On tablets the tile set and the layout container are mutually exclusive, chosen by
        // isHorizontallyOrientated. The phone set is always hidden.
        if (TabletUtils.isTablet(requireContext())) {
            globalTiles.forEach { it?.isVisible = isHorizontallyOrientated }
            globalLayouts.forEach { it?.isVisible = !isHorizontallyOrientated }

            localTiles.forEach { it?.isVisible = false }
            localLayouts.forEach { it?.isVisible = false }

            if (isHorizontallyOrientated) {
                binding?.tiles?.root?.isVisible = false
                binding?.tabletThirdTile?.isVisible = isVerticallyOrientated
            } else {
                binding?.tiles?.root?.isVisible = true
                binding?.tiles?.thirdLayout?.isVisible = isVerticallyOrientated
            }
        } else {
            globalTiles.forEach { it?.isVisible = false }
            globalLayouts.forEach { it?.isVisible = false }

            // Only the phone branch passes tileActionLabel to k1_2.n0; tablet views never receive
            // it.
            localTiles.forEach { tile ->
                tile?.isVisible = isHorizontallyOrientated
                if (tile != null) {
                    k1_2.n0(
                        tile.findViewById<View>(ViewResourceIds.tileContent),
                        i0_2.a_2.i,
                        context?.getString(StringResourceIds.tileActionLabel),
                        null
                    )
                }
            }
            localLayouts.forEach { layout ->
                layout?.isVisible = !isHorizontallyOrientated
                layout?.let {
                    k1_2.n0(
                        it,
                        i0_2.a_2.i,
                        context?.getString(StringResourceIds.tileActionLabel),
                        null
                    )
                }
            }

            // Same override as on tablets: thirdTile needs both flags to stay visible.
            if (isHorizontallyOrientated) {
                binding?.tiles?.root?.isVisible = false
                binding?.thirdTile?.isVisible = isVerticallyOrientated
            } else {
                binding?.tiles?.root?.isVisible = true
                binding?.tiles?.thirdLayout?.isVisible = isVerticallyOrientated
            }
        }
    }

    override fun bindView() {
        presenter.onViewAttached(this)
    }

    override fun showChatConfiguration(
        userEmail: String,
        department: String,
        chatTagBase: List<String>
    ) {
        featureNavigator.showChatConfiguration(userEmail, department, chatTagBase)
    }

    override fun showPhoneSupportUnavailable() {
        activity?.apply {
            // Uses the activity's fragment manager. If the fragment is detached, activity is null
            // and no dialog is shown.
            ChatDialogFragment.newInstance().p0(supportFragmentManager, ChatDialogFragment.dialogTag())
        }
    }

    override fun showNewTicket(ticketConfiguration: TicketConfiguration) {
        featureNavigator.showNewTicket(ticketConfiguration)
    }

    override fun showUserDetails(email: String) {
        Zendesk
            .INSTANCE
            .also { zendesk ->
                zendesk.setIdentity(AnonymousIdentity.Builder().withEmailIdentifier(email).build())
                // The identity is set before Support is initialised with the same Zendesk
                // instance.
                Support.INSTANCE.init(zendesk)
            }
    }

    override fun onClick(view: View) {
        val id = view.id
        // Tiles missing from this layout are null and never match. The phone and tablet third
        // tiles both route to phone support.
        binding?.apply {
            if (firstTile?.id == id) {
                presenter.onKnowledgeBaseClick()
            } else if (secondTile?.id == id) {
                presenter.onChatClick()
            } else if (thirdTile?.id == id || tabletThirdTile?.id == id) {
                presenter.onPhoneSupportClick()
            } else if (fourthTile?.id == id) {
                presenter.onContactUsClick()
            } else if (fifthTile?.id == id) {
                presenter.onViewDetached()
            } else if (sixthTile?.id == id) {
                presenter.onSupportSiteClick()
            }
        }
    }

    override fun showUserIdentity(email: String) {
        binding?.apply {
            val rootView = root
            if (rootView != null) {
                // Kept in a field so hasUserConfiguration can query it; each call replaces the
                // previous snackbar.
                snackbar =
                    Snackbar
                        .make(
                            rootView,
                            getString(
                                StringResourceIds.userEmailMessage,
                                email
                            ),
                            Snackbar.LENGTH_LONG
                        )
                        .r0(
                            ContextCompat.getColor(
                                requireContext(),
                                ColorResourceIds.snackbarPrimary
                            )
                        )
                        .v0(
                            ContextCompat.getColor(
                                requireContext(),
                                ColorResourceIds.snackbarSecondary
                            )
                        )
                snackbar?.show()
            }
        }
    }

    /**
     * Returns false until showUserIdentity has created a snackbar.
     */
    override fun hasUserConfiguration(): Boolean = snackbar?.K() ?: false

    override fun showPhoneSupportError() {
        Toast.makeText(
            requireContext(),
            getString(StringResourceIds.phoneSupportError),
            Toast.LENGTH_LONG
        )
            .show()
    }

    override fun resetViews() {
        featureNavigator.resetViews()
    }

    override fun showKnowledgeBase() {
        featureNavigator.showKnowledgeBase()
    }

    override fun showPhoneSupportAvailable() {
        featureNavigator.showPhoneSupportAvailable()
    }

    override fun showSupportSite() {
        featureNavigator.showSupportSite()
    }
}
