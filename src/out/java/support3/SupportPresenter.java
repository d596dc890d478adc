/*
 * Drives a support menu screen in which each click handler first fires an analytics event and then
 * either tells the view what to show or subscribes to a use case and routes its result to the
 * view. Every subscription handle goes to km.a_2.a with the shared disposables field, and each
 * stream failure goes to its own singleton error logger. start loads the user configuration unless
 * a load is running or the view already has one. Chat works in two steps: a chat click reads the
 * chat configuration to pick a department, and onDepartmentSelected reads it again to show the
 * chat setup.
 */
package support3;

import app.contract.ProfileSource;
import app.predicates.BooleanNegations;
import app.support.config.TicketConfiguration;
import app.support2.ChatConfigState;
import app.support2.ConfigTask;
import app.support2.LogExportUseCase;
import app.support2.PhoneSupportResult;
import app.support2.PhoneSupportUseCase;
import app.support2.UseCase;
import app.support2.UserConfigurationResult;
import en.n_2;
import en.p_2;
import reactive.callback.r_2;
import qm.v_2;
import rl.e_2;

public final class SupportPresenter implements SupportMenuPresenter {
   /**
    * Source of every analytics event sent here, including the extra unavailable event fired from
    * inside the phone support subscriber.
    */
   private final ProfileSource analyticsProvider;
   private final LogExportUseCase ticketConfigInteractor;
   private final PhoneSupportUseCase phoneSupportInteractor;
   private final ConfigTask userConfigInteractor;
   /**
    * Built once in the constructor and never replaced; every subscription handle created by this
    * presenter is passed with it to km.a_2.a.
    */
   private final pl.a_2 disposables;
   /**
    * Built once from the chat configuration use case, then subscribed by both onChatClick and
    * onDepartmentSelected, so both read the same object instead of calling execute again.
    */
   private final r_2 chatConfigObservable;
   /**
    * Null until setView runs, which is why every view call in this class is guarded.
    */
   private SupportMenuView view;
   /**
    * Handle of the latest user configuration load: loadUserConfiguration tests it before loading
    * and replaces it with each new subscription.
    */
   private pl.b_2 userConfigSubscription;

   /**
    * Each dependency is passed with its parameter name to n_2.f before use. The chat configuration
    * use case itself is not kept; only the object built from its execute result is stored.
    */
   public SupportPresenter(UseCase retrieveChatConfigurationInteractor, ProfileSource analyticsProvider, LogExportUseCase getTicketConfigurationInteractor, PhoneSupportUseCase validatePhoneSupportInteractor, ConfigTask retrieveUserConfigurationInteractor) {
      n_2.f(retrieveChatConfigurationInteractor, "retrieveChatConfigurationInteractor");
      n_2.f(analyticsProvider, "analyticsProvider");
      n_2.f(getTicketConfigurationInteractor, "getTicketConfigurationInteractor");
      n_2.f(validatePhoneSupportInteractor, "validatePhoneSupportInteractor");
      n_2.f(retrieveUserConfigurationInteractor, "retrieveUserConfigurationInteractor");
      this.analyticsProvider = analyticsProvider;
      this.ticketConfigInteractor = getTicketConfigurationInteractor;
      this.phoneSupportInteractor = validatePhoneSupportInteractor;
      this.userConfigInteractor = retrieveUserConfigurationInteractor;
      this.disposables = new pl.a_2();
      // Executed here, not per click, so all later chat subscriptions share this one result
      // object.
      this.chatConfigObservable = retrieveChatConfigurationInteractor.execute().g();
      // Starts from the handle returned by pl.c_2.a instead of null, so the field is never null
      // and the first check in loadUserConfiguration has a handle to test.
      pl.b_2 disposedSubscription = pl.c_2.a();
      n_2.e(disposedSubscription, "disposed(...)");
      this.userConfigSubscription = disposedSubscription;
   }

   /**
    * Called from start. Example: with no load running and no view set, hasConfiguration becomes
    * false, so shouldLoad is true and a load begins. A second start while that handle is still
    * active skips the load.
    */
   private final void loadUserConfiguration() {
      boolean isActive = BooleanNegations.isActive(this.userConfigSubscription);
      boolean shouldLoad = false;
      // Loads only while no request is running and the view, if any, has no user configuration yet.
      if(!isActive) {
         SupportMenuView currentView = this.getView();
         boolean hasConfiguration;
         if(currentView != null) {
            hasConfiguration = currentView.hasUserConfiguration();
         } else {
            hasConfiguration = false;
         }

         if(!hasConfiguration) {
            shouldLoad = true;
         } else {
            shouldLoad = false;
         }
      }

      if(shouldLoad) {
         // Result stream of the user configuration use case, passed through H and y before it is
         // subscribed below.
         r_2 userConfigError = this.userConfigInteractor.execute().H(lm.a_2.c()).y(ol.a_2.a());

         class UserConfigSubscriber extends p_2 implements dn.l_2 {
            public final void handle(UserConfigurationResult result) {
               // A success result shows the identity only when hasIdentity is true, but it always
               // passes getIdentity to showUserDetails. A failure result is only logged with its
               // error, and any other result type is ignored.
               if(result instanceof UserConfigurationResult.UserConfigurationSuccess) {
                  if(((UserConfigurationResult.UserConfigurationSuccess)result).getUserConfiguration().hasIdentity()) {
                     SupportMenuView identityView = SupportPresenter.this.getView();
                     if(identityView != null) {
                        identityView.showUserIdentity(((UserConfigurationResult.UserConfigurationSuccess)result).getUserConfiguration().getIdentity());
                     }
                  }

                  SupportMenuView detailsView = SupportPresenter.this.getView();
                  if(detailsView != null) {
                     detailsView.showUserDetails(((UserConfigurationResult.UserConfigurationSuccess)result).getUserConfiguration().getIdentity());
                  }
               } else if(result instanceof UserConfigurationResult.UserConfigurationFailure) {
                  mr.a_2.e("Error validating user configuration: " + ((UserConfigurationResult.UserConfigurationFailure)result).getError());
               }

            }

            UserConfigSubscriber() {
               super(1);
            }

            @Override
            public Object invoke(Object value) {
               handle((UserConfigurationResult)value);
               return v_2.a;
            }
         }

         // The subscriber handles results the stream emits. Errors raised by the stream itself go
         // to UserConfigErrorLogger, not to the failure branch above.
         pl.b_2 subscription = userConfigError.F((e_2) new UserConfigSubscriber()::invoke, (e_2) UserConfigErrorLogger.INSTANCE::invoke);
         n_2.e(subscription, "subscribe(...)");
         // The value km.a_2.a returns becomes the stored handle, which the next call tests before
         // loading again.
         this.userConfigSubscription = km.a_2.a(subscription, this.disposables);
      }

   }

   /**
    * No-op callbacks passed as the first argument of each analytics subscription. Nothing happens
    * on that path, so only the paired error logger has any effect.
    */
   private static final void onChatClickComplete() {
   }

   private static final void onContactUsComplete() {
   }

   private static final void onDepartmentComplete() {
   }

   private static final void onKnowledgeBaseComplete() {
   }

   private static final void onPhoneSupportComplete() {
   }

   private static final void onSupportSiteComplete() {
   }

   /**
    * Routes through SupportMenuHelper, which passes the view through n_2.f before handing it to
    * OwnerPresenter.Helper.
    */
   public void attachView(SupportMenuView view) {
      SupportMenuPresenter.SupportMenuHelper.attachView(this, view);
   }

   /**
    * Bridges the untyped OwnerPresenter signature. An argument that is not a SupportMenuView
    * throws ClassCastException.
    */
   @Override
   public void attachView(Object view) {
      attachView((SupportMenuView)view);
   }

   @Override
   public SupportMenuView getView() {
      return this.view;
   }

   public void setView(SupportMenuView view) {
      this.view = view;
   }

   /**
    * The same cast applies here, so a view of another type throws ClassCastException instead of
    * being stored.
    */
   @Override
   public void setView(Object view) {
      setView((SupportMenuView)view);
   }

   /**
    * On start, the only work is the guarded user configuration load; no click flow runs here.
    */
   @Override
   public void start() {
      this.loadUserConfiguration();
   }

   /**
    * Start and stop go through SupportMenuHelper to OwnerPresenter.Helper, and this class changes
    * none of its own state on the way.
    */
   @Override
   public void startPresenter() {
      SupportMenuPresenter.SupportMenuHelper.startPresenter(this);
   }

   @Override
   public void stopPresenter() {
      SupportMenuPresenter.SupportMenuHelper.stopPresenter(this);
   }

   /**
    * Makes two independent subscriptions, one for the analytics event and one for the chat
    * configuration. The configuration read does not wait for the event, so a failed event still
    * lets the chat flow go on.
    */
   @Override
   public void onChatClick() {
      ll.a_2 eventCompletable = this.analyticsProvider.sendChatClickEvent().x(lm.a_2.c()).q(ol.a_2.a());
      pl.b_2 eventSubscription = eventCompletable.v((rl.a_2) SupportPresenter::onChatClickComplete, (e_2) ChatClickErrorLogger.INSTANCE::invoke);
      n_2.e(eventSubscription, "subscribe(...)");
      km.a_2.a(eventSubscription, this.disposables);
      r_2 configError = this.chatConfigObservable.H(lm.a_2.c()).y(ol.a_2.a());

      class ChatConfigSubscriber extends p_2 implements dn.l_2 {
         public final void handle(ChatConfigState state) {
            if(state instanceof ChatConfigState.ChatConfigSuccess) {
               // On success, the configuration's department is passed to onDepartmentSelected,
               // which sends its own event and reads the configuration a second time. The
               // ChatConfigUnloaded state is only logged, and any other state is ignored.
               SupportPresenter.this.onDepartmentSelected(((ChatConfigState.ChatConfigSuccess)state).getChatConfiguration().getDepartment());
            } else if(n_2.a(state, ChatConfigState.ChatConfigUnloaded.INSTANCE)) {
               mr.a_2.e("Error getting chat configuration.");
            }

         }

         ChatConfigSubscriber() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            handle((ChatConfigState)value);
            return v_2.a;
         }
      }

      // Errors from the stream itself go to ChatConfigErrorLogger, apart from the
      // ChatConfigUnloaded state handled above.
      pl.b_2 configSubscription = configError.F((e_2) new ChatConfigSubscriber()::invoke, (e_2) ChatConfigErrorLogger.INSTANCE::invoke);
      n_2.e(configSubscription, "subscribe(...)");
      km.a_2.a(configSubscription, this.disposables);
   }

   /**
    * Sends the contact-us event and, independently, loads the ticket configuration; only a loaded
    * configuration reaches the view, through showNewTicket.
    */
   @Override
   public void onContactUsClick() {
      ll.a_2 eventCompletable = this.analyticsProvider.sendContactUsClickEvent().x(lm.a_2.c()).q(ol.a_2.a());
      pl.b_2 eventSubscription = eventCompletable.v((rl.a_2) SupportPresenter::onContactUsComplete, (e_2) ContactUsErrorLogger.INSTANCE::invoke);
      n_2.e(eventSubscription, "subscribe(...)");
      km.a_2.a(eventSubscription, this.disposables);
      r_2 ticketConfigSingle = this.ticketConfigInteractor.execute().H(lm.a_2.c()).y(ol.a_2.a());

      class TicketConfigSubscriber extends p_2 implements dn.l_2 {
         public final void handle(TicketConfiguration ticketConfiguration) {
            n_2.f(ticketConfiguration, "ticketConfiguration");
            mr.a_2.h("Zendesk New ticket configuration %s", new Object[]{ticketConfiguration.toString()});
            // The configuration is logged through its toString before the view is asked to show
            // it, so the log line is written even when no view is set.
            SupportMenuView currentView = SupportPresenter.this.getView();
            if(currentView != null) {
               currentView.showNewTicket(ticketConfiguration);
            }

         }

         TicketConfigSubscriber() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            handle((TicketConfiguration)value);
            return v_2.a;
         }
      }

      pl.b_2 subscriber = ticketConfigSingle.F((e_2) new TicketConfigSubscriber()::invoke, (e_2) TicketConfigErrorLogger.INSTANCE::invoke);
      n_2.e(subscriber, "subscribe(...)");
      km.a_2.a(subscriber, this.disposables);
   }

   /**
    * Public, and also reached from the chat click flow. The department goes through n_2.f, is sent
    * as an analytics event, and is then captured by the subscriber below for
    * showChatConfiguration.
    */
   public void onDepartmentSelected(String department) {
      n_2.f(department, "department");
      ll.a_2 eventCompletable = this.analyticsProvider.sendDepartmentSelectedEvent(department).x(lm.a_2.c()).q(ol.a_2.a());
      pl.b_2 eventSubscription = eventCompletable.v((rl.a_2) SupportPresenter::onDepartmentComplete, (e_2) DepartmentSelectedErrorLogger.INSTANCE::invoke);
      n_2.e(eventSubscription, "subscribe(...)");
      km.a_2.a(eventSubscription, this.disposables);
      r_2 chatConfigError = this.chatConfigObservable.H(lm.a_2.c()).y(ol.a_2.a());

      class DepartmentChatConfigSubscriber extends p_2 implements dn.l_2 {
         public final void handle(ChatConfigState state) {
            if(state instanceof ChatConfigState.ChatConfigSuccess) {
               SupportMenuView currentView = SupportPresenter.this.getView();
               if(currentView != null) {
                  // Combines three sources: the identity from the state's user configuration, the
                  // department argument captured from the enclosing method, and the tags from the
                  // state's chat configuration.
                  currentView.showChatConfiguration(((ChatConfigState.ChatConfigSuccess)state).getUserConfiguration().getIdentity(), department, ((ChatConfigState.ChatConfigSuccess)state).getChatConfiguration().getTags());
               }
            } else if(n_2.a(state, ChatConfigState.ChatConfigUnloaded.INSTANCE)) {
               mr.a_2.e("Error getting chat configuration.");
            }

         }

         DepartmentChatConfigSubscriber() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            handle((ChatConfigState)value);
            return v_2.a;
         }
      }

      // Stream errors here have their own logger, although its message is the same as
      // ChatConfigErrorLogger's.
      pl.b_2 configSubscription = chatConfigError.F((e_2) new DepartmentChatConfigSubscriber()::invoke, (e_2) DepartmentChatConfigErrorLogger.INSTANCE::invoke);
      n_2.e(configSubscription, "subscribe(...)");
      km.a_2.a(configSubscription, this.disposables);
   }

   /**
    * Needs no use case: after firing the analytics event, it tells the view to show the knowledge
    * base at once, whether or not the event succeeds.
    */
   @Override
   public void onKnowledgeBaseClick() {
      ll.a_2 eventCompletable = this.analyticsProvider.sendKnowledgeBaseClickEvent().x(lm.a_2.c()).q(ol.a_2.a());
      pl.b_2 eventSubscription = eventCompletable.v((rl.a_2) SupportPresenter::onKnowledgeBaseComplete, (e_2) KnowledgeBaseErrorLogger.INSTANCE::invoke);
      n_2.e(eventSubscription, "subscribe(...)");
      km.a_2.a(eventSubscription, this.disposables);
      SupportMenuView currentView = this.getView();
      if(currentView != null) {
         currentView.showKnowledgeBase();
      }

   }

   /**
    * Fires the phone support event and then runs the availability check, whose result picks one of
    * three view states.
    */
   @Override
   public void onPhoneSupportClick() {
      ll.a_2 eventCompletable = this.analyticsProvider.sendPhoneSupportEvent().x(lm.a_2.c()).q(ol.a_2.a());
      pl.b_2 eventSubscription = eventCompletable.v((rl.a_2) SupportPresenter::onPhoneSupportComplete, (e_2) PhoneSupportErrorLogger.INSTANCE::invoke);
      n_2.e(eventSubscription, "subscribe(...)");
      km.a_2.a(eventSubscription, this.disposables);
      r_2 validationError = this.phoneSupportInteractor.execute().H(lm.a_2.c()).y(ol.a_2.a());

      class PhoneSupportSubscriber extends p_2 implements dn.l_2 {
         public final void handle(PhoneSupportResult result) {
            // Results are compared with n_2.a against singleton instances. Open shows
            // availability, Closed shows unavailability and fires one more event, and Unavailable
            // shows the error state. Any other result changes nothing.
            if(n_2.a(result, PhoneSupportResult.Open.INSTANCE)) {
               SupportMenuView availableView = SupportPresenter.this.getView();
               if(availableView != null) {
                  availableView.showPhoneSupportAvailable();
               }
            } else if(n_2.a(result, PhoneSupportResult.Closed.INSTANCE)) {
               SupportMenuView unavailableView = SupportPresenter.this.getView();
               if(unavailableView != null) {
                  unavailableView.showPhoneSupportUnavailable();
               }

               // This extra event is sent only for Closed. Its handle reaches the presenter's
               // disposables through the outer instance.
               ll.a_2 unavailableEvent = SupportPresenter.this.analyticsProvider.sendPhoneSupportUnavailableEvent().x(lm.a_2.c()).q(ol.a_2.a());
               pl.b_2 unavailableSubscription = unavailableEvent.v((rl.a_2) PhoneSupportSubscriber::onUnavailableEventComplete, (e_2) PhoneSupportUnavailableErrorLogger.INSTANCE::invoke);
               n_2.e(unavailableSubscription, "subscribe(...)");
               km.a_2.a(unavailableSubscription, SupportPresenter.this.disposables);
            } else if(n_2.a(result, PhoneSupportResult.Unavailable.INSTANCE)) {
               SupportMenuView errorView = SupportPresenter.this.getView();
               if(errorView != null) {
                  errorView.showPhoneSupportError();
               }
            }

         }

         PhoneSupportSubscriber() {
            super(1);
         }

         /**
          * No-op first callback for the unavailable event, matching the presenter-level ones.
          */
         private static final void onUnavailableEventComplete() {
         }

         @Override
         public Object invoke(Object value) {
            handle((PhoneSupportResult)value);
            return v_2.a;
         }
      }

      // Failures of the availability stream itself are logged by PhoneSupportValidationErrorLogger
      // and never reach the Unavailable branch above.
      pl.b_2 validationSubscription = validationError.F((e_2) new PhoneSupportSubscriber()::invoke, (e_2) PhoneSupportValidationErrorLogger.INSTANCE::invoke);
      n_2.e(validationSubscription, "subscribe(...)");
      km.a_2.a(validationSubscription, this.disposables);
   }

   /**
    * Same pattern as the knowledge base click: the event is fired, then showSupportSite is called
    * at once.
    */
   @Override
   public void onSupportSiteClick() {
      ll.a_2 eventCompletable = this.analyticsProvider.sendSupportSiteSelectedEvent().x(lm.a_2.c()).q(ol.a_2.a());
      pl.b_2 eventSubscription = eventCompletable.v((rl.a_2) SupportPresenter::onSupportSiteComplete, (e_2) SupportSiteErrorLogger.INSTANCE::invoke);
      n_2.e(eventSubscription, "subscribe(...)");
      km.a_2.a(eventSubscription, this.disposables);
      SupportMenuView currentView = this.getView();
      if(currentView != null) {
         currentView.showSupportSite();
      }

   }

   /**
    * Only asks the view to reset. The view reference and disposables stay as they are.
    */
   @Override
   public void onViewDetached() {
      SupportMenuView currentView = this.getView();
      if(currentView != null) {
         currentView.resetViews();
      }

   }

   /**
    * Each logger below is a stateless singleton. Its invoke casts the argument to Throwable, logs
    * it with a fixed message, and returns v_2.a; an argument that is not a Throwable throws
    * ClassCastException.
    */
   private static final class ChatClickErrorLogger extends p_2 implements dn.l_2 {
      public static final ChatClickErrorLogger INSTANCE = new ChatClickErrorLogger();

      public final void logError(Throwable error) {
         mr.a_2.g(error, "Error sending onChatClick event");
      }

      ChatClickErrorLogger() {
         super(1);
      }

      @Override
      public Object invoke(Object error) {
         logError((Throwable)error);
         return v_2.a;
      }
   }

   /**
    * Shares its message with the department-level logger, so the log text alone does not show
    * which chat step failed.
    */
   private static final class ChatConfigErrorLogger extends p_2 implements dn.l_2 {
      public static final ChatConfigErrorLogger INSTANCE = new ChatConfigErrorLogger();

      public final void logError(Throwable error) {
         mr.a_2.g(error, "Error getting chat configuration.");
      }

      ChatConfigErrorLogger() {
         super(1);
      }

      @Override
      public Object invoke(Object error) {
         logError((Throwable)error);
         return v_2.a;
      }
   }

   private static final class ContactUsErrorLogger extends p_2 implements dn.l_2 {
      public static final ContactUsErrorLogger INSTANCE = new ContactUsErrorLogger();

      public final void logError(Throwable error) {
         mr.a_2.g(error, "Error sending onContactUsClick event");
      }

      ContactUsErrorLogger() {
         super(1);
      }

      @Override
      public Object invoke(Object error) {
         logError((Throwable)error);
         return v_2.a;
      }
   }

   private static final class DepartmentChatConfigErrorLogger extends p_2 implements dn.l_2 {
      public static final DepartmentChatConfigErrorLogger INSTANCE = new DepartmentChatConfigErrorLogger();

      public final void logError(Throwable error) {
         mr.a_2.g(error, "Error getting chat configuration.");
      }

      DepartmentChatConfigErrorLogger() {
         super(1);
      }

      @Override
      public Object invoke(Object error) {
         logError((Throwable)error);
         return v_2.a;
      }
   }

   private static final class DepartmentSelectedErrorLogger extends p_2 implements dn.l_2 {
      public static final DepartmentSelectedErrorLogger INSTANCE = new DepartmentSelectedErrorLogger();

      public final void logError(Throwable error) {
         mr.a_2.g(error, "Error sending onDepartmentSelected event");
      }

      DepartmentSelectedErrorLogger() {
         super(1);
      }

      @Override
      public Object invoke(Object error) {
         logError((Throwable)error);
         return v_2.a;
      }
   }

   private static final class KnowledgeBaseErrorLogger extends p_2 implements dn.l_2 {
      public static final KnowledgeBaseErrorLogger INSTANCE = new KnowledgeBaseErrorLogger();

      public final void logError(Throwable error) {
         mr.a_2.g(error, "Error sending onKnowledgeBaseClick event");
      }

      KnowledgeBaseErrorLogger() {
         super(1);
      }

      @Override
      public Object invoke(Object error) {
         logError((Throwable)error);
         return v_2.a;
      }
   }

   private static final class PhoneSupportErrorLogger extends p_2 implements dn.l_2 {
      public static final PhoneSupportErrorLogger INSTANCE = new PhoneSupportErrorLogger();

      public final void logError(Throwable error) {
         mr.a_2.g(error, "Error sending phone support event");
      }

      PhoneSupportErrorLogger() {
         super(1);
      }

      @Override
      public Object invoke(Object error) {
         logError((Throwable)error);
         return v_2.a;
      }
   }

   private static final class PhoneSupportUnavailableErrorLogger extends p_2 implements dn.l_2 {
      public static final PhoneSupportUnavailableErrorLogger INSTANCE = new PhoneSupportUnavailableErrorLogger();

      public final void logError(Throwable error) {
         mr.a_2.g(error, "Error sending phone support unavailable event");
      }

      PhoneSupportUnavailableErrorLogger() {
         super(1);
      }

      @Override
      public Object invoke(Object error) {
         logError((Throwable)error);
         return v_2.a;
      }
   }

   private static final class PhoneSupportValidationErrorLogger extends p_2 implements dn.l_2 {
      public static final PhoneSupportValidationErrorLogger INSTANCE = new PhoneSupportValidationErrorLogger();

      public final void logError(Throwable error) {
         mr.a_2.g(error, "Error validating phone support availability");
      }

      PhoneSupportValidationErrorLogger() {
         super(1);
      }

      @Override
      public Object invoke(Object error) {
         logError((Throwable)error);
         return v_2.a;
      }
   }

   private static final class SupportSiteErrorLogger extends p_2 implements dn.l_2 {
      public static final SupportSiteErrorLogger INSTANCE = new SupportSiteErrorLogger();

      public final void logError(Throwable error) {
         mr.a_2.g(error, "Error sending support site selected event");
      }

      SupportSiteErrorLogger() {
         super(1);
      }

      @Override
      public Object invoke(Object error) {
         logError((Throwable)error);
         return v_2.a;
      }
   }

   private static final class TicketConfigErrorLogger extends p_2 implements dn.l_2 {
      public static final TicketConfigErrorLogger INSTANCE = new TicketConfigErrorLogger();

      public final void logError(Throwable error) {
         mr.a_2.g(error, "Error sending onContactUsClick event");
      }

      TicketConfigErrorLogger() {
         super(1);
      }

      @Override
      public Object invoke(Object error) {
         logError((Throwable)error);
         return v_2.a;
      }
   }

   /**
    * Unlike the other loggers, appends the error's localized message to its text.
    */
   private static final class UserConfigErrorLogger extends p_2 implements dn.l_2 {
      public static final UserConfigErrorLogger INSTANCE = new UserConfigErrorLogger();

      UserConfigErrorLogger() {
         super(1);
      }

      public final void logError(Throwable error) {
         mr.a_2.g(error, "Error validating user configuration: " + error.getLocalizedMessage());
      }

      @Override
      public Object invoke(Object error) {
         logError((Throwable)error);
         return v_2.a;
      }
   }
}
