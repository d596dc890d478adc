/*
 * Drives a support screen: it loads logs, a drawable, the user's email and a list of issues, and
 * it submits a support request built from the subject, description and includeLogs values the UI
 * sets beforehand. Each action subscribes once to an r_2 source from an injected use case. It
 * wraps the success and failure handlers as Function1 lambdas, adapts them to Consumer through the
 * static helper methods, and passes the resulting Disposable to compositeDisposable. Results reach
 * the UI only through the five MutableLiveData fields, and onCleared calls e on
 * compositeDisposable.
 */
package app.support;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dn.Function1;

import en.Intrinsics;
import en.Lambda;

import app.support2.ConfigTask;
import app.support2.LogsUseCase;
import app.support2.UserConfigurationResult;

import app.support4.ChatConfigSource;

import java.util.List;

import reactive.callback.r_2;

import lm.Schedulers;

import mr.Logger;

import ol.AndroidSchedulers;

import pl.CompositeDisposable;
import pl.Disposable;

import qm.Unit;

import rl.Consumer;

import support.RetrieveIssuesUseCase;
import support.SupportRequestCreator;
import support.SupportRequestResult;

public final class SupportViewModel extends ViewModel {
   private final SupportRequestCreator createSupportRequestInteractor;
   private final RetrieveIssuesUseCase retrieveIssuesInteractor;
   private final LogsUseCase logsInteractor;
   private final ChatConfigSource resourcesProvider;
   private final ConfigTask retrieveUserConfigurationInteractor;
   /**
    * Receives ScreenState values from submitSupportRequest: Idle on success, Error on failure.
    */
   private final MutableLiveData supportResult;
   /**
    * Receives LogsState.LogsLoaded or LogsState.LogsFailed from loadLogs.
    */
   private final MutableLiveData logsState;
   /**
    * Receives the Drawable from loadDrawable; a failed load leaves it unchanged.
    */
   private final MutableLiveData drawableState;
   /**
    * Receives the email from a successful user configuration in loadUserEmail.
    */
   private final MutableLiveData emailState;
   private final MutableLiveData issuesState;
   /**
    * Holds the subscription of every load and submit call, so onCleared reaches them all in one
    * place.
    */
   private final CompositeDisposable compositeDisposable;
   /**
    * Passed as the includeLogs argument of createSupportRequest$default; it stays true unless
    * setIncludeLogs(false) is called first.
    */
   private boolean includeLogs;
   /**
    * Subject and description stay null until they are set; submitSupportRequest sends "" in place
    * of a null one.
    */
   private String subject;
   private String description;

   /**
    * Every collaborator must be non-null; each instance creates its own five LiveData outputs and
    * its own compositeDisposable.
    */
   public SupportViewModel(SupportRequestCreator createSupportRequestInteractor, RetrieveIssuesUseCase retrieveIssuesInteractor, LogsUseCase logsInteractor, ChatConfigSource resourcesProvider, ConfigTask retrieveUserConfigurationInteractor) {
      super();
      Intrinsics.checkNotNullParameter(createSupportRequestInteractor, "createSupportRequestInteractor");
      Intrinsics.checkNotNullParameter(retrieveIssuesInteractor, "retrieveIssuesInteractor");
      Intrinsics.checkNotNullParameter(logsInteractor, "logsInteractor");
      Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
      Intrinsics.checkNotNullParameter(retrieveUserConfigurationInteractor, "retrieveUserConfigurationInteractor");
      this.createSupportRequestInteractor = createSupportRequestInteractor;
      this.retrieveIssuesInteractor = retrieveIssuesInteractor;
      this.logsInteractor = logsInteractor;
      this.resourcesProvider = resourcesProvider;
      this.retrieveUserConfigurationInteractor = retrieveUserConfigurationInteractor;
      this.supportResult = new MutableLiveData();
      this.logsState = new MutableLiveData();
      this.drawableState = new MutableLiveData();
      this.emailState = new MutableLiveData();
      this.issuesState = new MutableLiveData();
      this.compositeDisposable = new CompositeDisposable();
      this.includeLogs = true;
   }

   /**
    * Each of these ten static helpers hands a Consumer's value to its Function1. The check fails
    * only if the callback itself is null, and the value is cast to the expected type inside the
    * callback's invoke.
    */
   private static final void handleIssuesError(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void acceptLogs(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void handleLogsError(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void acceptDrawable(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void handleDrawableError(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void acceptSupportResult(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void handleSupportError(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void acceptEmail(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void handleEmailError(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void acceptIssues(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   /**
    * The getters expose the MutableLiveData itself, so callers can also write to it.
    */
   public final MutableLiveData getSupportResult() {
      return this.supportResult;
   }

   public final MutableLiveData getLogsState() {
      return this.logsState;
   }

   public final MutableLiveData getDrawableState() {
      return this.drawableState;
   }

   public final MutableLiveData getEmailState() {
      return this.emailState;
   }

   public final MutableLiveData getIssuesState() {
      return this.issuesState;
   }

   public final void setIncludeLogs(boolean includeLogs) {
      this.includeLogs = includeLogs;
   }

   public final void setSubject(String subject) {
      this.subject = subject;
   }

   /**
    * description has a getter and subject does not, so only description can be read back through
    * this class.
    */
   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   /**
    * Each call starts a new subscription without disposing earlier ones, so two calls can both
    * write to logsState.
    */
   public final void loadLogs() {
      // Schedulers.c() goes to H and AndroidSchedulers.mainThread() to y, the same pairing that
      // submitSupportRequest uses.
      r_2 source = this.logsInteractor.execute().H(Schedulers.c()).y(AndroidSchedulers.mainThread());
      final class OnLogsLoaded extends Lambda implements Function1 {
         OnLogsLoaded() {
            super(1);
         }

         public final void onLoaded(String logs) {
            MutableLiveData state = SupportViewModel.this.getLogsState();
            // A null logs string throws here instead of reaching logsState.
            Intrinsics.checkNotNull(logs);
            state.l(new LogsState.LogsLoaded(logs));
         }

         @Override
         public Object invoke(Object value) {
            onLoaded((String)value);
            return Unit.INSTANCE;
         }
      }
      // The use case emits a String, which onLoaded wraps in LogsState.LogsLoaded and hands to
      // logsState through l.
      final Function1 onSuccess = new OnLogsLoaded();
      Consumer successConsumer = new Consumer() {
         @Override
         public final void accept(Object value) {
            SupportViewModel.acceptLogs(onSuccess, value);
         }
      };
      final class OnLogsFailed extends Lambda implements Function1 {
         OnLogsFailed() {
            super(1);
         }

         public final void onFailed(Throwable throwable) {
            MutableLiveData state = SupportViewModel.this.getLogsState();
            Intrinsics.checkNotNull(throwable);
            // Failures are wrapped in LogsFailed, so the UI sees them on the same LiveData as
            // successful loads.
            state.l(new LogsState.LogsFailed(throwable));
         }

         @Override
         public Object invoke(Object value) {
            onFailed((Throwable)value);
            return Unit.INSTANCE;
         }
      }
      final Function1 onError = new OnLogsFailed();
      Disposable disposable = source.subscribe(successConsumer, (Consumer)(new Consumer() {
         @Override
         public final void accept(Object value) {
            SupportViewModel.handleLogsError(onError, value);
         }
      }));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      // Added to compositeDisposable so that the e call in onCleared also covers this
      // subscription.
      this.compositeDisposable.b(disposable);
   }

   public final void loadDrawable() {
      // Unlike the other loads, Schedulers.c() is passed to both y and H, and
      // AndroidSchedulers.mainThread() is not used.
      r_2 source = this.resourcesProvider.getChatConfig().y(Schedulers.c()).H(Schedulers.c());
      final class OnDrawableLoaded extends Lambda implements Function1 {
         OnDrawableLoaded() {
            super(1);
         }

         public final void onLoaded(Drawable drawable) {
            SupportViewModel.this.getDrawableState().l(drawable);
         }

         @Override
         public Object invoke(Object value) {
            onLoaded((Drawable)value);
            return Unit.INSTANCE;
         }
      }
      final Function1 onSuccess = new OnDrawableLoaded();
      Consumer successConsumer = new Consumer() {
         @Override
         public final void accept(Object value) {
            SupportViewModel.acceptDrawable(onSuccess, value);
         }
      };
      // Failures go only to DrawableErrorHandler, so drawableState keeps its last value.
      final Function1 onError = (Function1)DrawableErrorHandler.INSTANCE;
      Disposable disposable = source.subscribe(successConsumer, (Consumer)(new Consumer() {
         @Override
         public final void accept(Object value) {
            SupportViewModel.handleDrawableError(onError, value);
         }
      }));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      // This registration works the same way as in loadLogs, and repeated calls stack
      // subscriptions in the same way.
      this.compositeDisposable.b(disposable);
   }

   public final void submitSupportRequest() {
      SupportRequestCreator creator = this.createSupportRequestInteractor;
      String currentSubject = this.subject;
      String subjectText = currentSubject;
      // A subject or description that was never set becomes "", so the request never receives null
      // text.
      if (currentSubject == null) {
         subjectText = "";
      }

      String currentDescription = this.description;
      String descriptionText = currentDescription;
      if (currentDescription == null) {
         descriptionText = "";
      }

      r_2 source = SupportRequestCreator.DefaultImpls.createSupportRequest$default(creator, subjectText, descriptionText, this.includeLogs, false, false, 24, (Object)null).H(Schedulers.c()).y(AndroidSchedulers.mainThread());
      final class OnSupportRequestCreated extends Lambda implements Function1 {
         OnSupportRequestCreated() {
            super(1);
         }

         public final void onCreated(SupportRequestResult result) {
            // The SupportRequestResult itself is ignored; any success sets Idle.
            SupportViewModel.this.getSupportResult().l(ScreenState.Idle.INSTANCE);
         }

         @Override
         public Object invoke(Object value) {
            onCreated((SupportRequestResult)value);
            return Unit.INSTANCE;
         }
      }
      final Function1 onSuccess = new OnSupportRequestCreated();
      Consumer successConsumer = new Consumer() {
         @Override
         public final void accept(Object value) {
            SupportViewModel.acceptSupportResult(onSuccess, value);
         }
      };
      final class OnSupportRequestFailed extends Lambda implements Function1 {
         OnSupportRequestFailed() {
            super(1);
         }

         public final void onFailed(Throwable throwable) {
            MutableLiveData state = SupportViewModel.this.getSupportResult();
            Intrinsics.checkNotNull(throwable);
            // The throwable goes into ScreenState.Error, whose equality depends on that throwable.
            state.l(new ScreenState.Error(throwable));
         }

         @Override
         public Object invoke(Object value) {
            onFailed((Throwable)value);
            return Unit.INSTANCE;
         }
      }
      // The failure handler writes to supportResult just as the success path does, so one LiveData
      // carries both outcomes.
      final Function1 onError = new OnSupportRequestFailed();
      Disposable disposable = source.subscribe(successConsumer, (Consumer)(new Consumer() {
         @Override
         public final void accept(Object value) {
            SupportViewModel.handleSupportError(onError, value);
         }
      }));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.compositeDisposable.b(disposable);
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      // After super.onCleared(), e is called on compositeDisposable, which holds every Disposable
      // that the load and submit methods registered.
      this.compositeDisposable.e();
   }

   public final void loadUserEmail() {
      // Schedulers.c() is passed to both H and y here, and no main-thread scheduler is used.
      r_2 source = this.retrieveUserConfigurationInteractor.execute().H(Schedulers.c()).y(Schedulers.c());
      final class OnUserConfigurationLoaded extends Lambda implements Function1 {
         OnUserConfigurationLoaded() {
            super(1);
         }

         public final void onLoaded(UserConfigurationResult result) {
            // Only UserConfigurationSuccess updates emailState. UserConfigurationFailure passes
            // the same message as EmailErrorHandler to Logger.e, and any other result is ignored.
            if (result instanceof UserConfigurationResult.UserConfigurationSuccess) {
               SupportViewModel.this.getEmailState().l(((UserConfigurationResult.UserConfigurationSuccess)result).getUserConfig().getEmail());
            } else if (result instanceof UserConfigurationResult.UserConfigurationFailure) {
               Logger.e("Error loading the user email");
            }

         }

         @Override
         public Object invoke(Object value) {
            onLoaded((UserConfigurationResult)value);
            return Unit.INSTANCE;
         }
      }
      // The success handler receives a UserConfigurationResult and branches on its subtype rather
      // than treating every success the same way.
      final Function1 onSuccess = new OnUserConfigurationLoaded();
      Consumer successConsumer = new Consumer() {
         @Override
         public final void accept(Object value) {
            SupportViewModel.acceptEmail(onSuccess, value);
         }
      };
      // Errors from the stream itself go to EmailErrorHandler, which gives Logger.e the same
      // message as the failure branch above.
      final Function1 onError = (Function1)EmailErrorHandler.INSTANCE;
      Disposable disposable = source.subscribe(successConsumer, (Consumer)(new Consumer() {
         @Override
         public final void accept(Object value) {
            SupportViewModel.handleEmailError(onError, value);
         }
      }));
      this.compositeDisposable.b(disposable);
   }

   public final void loadIssues() {
      // No H or y call is added here, unlike the other loads, so the source is subscribed exactly
      // as execute() returns it.
      r_2 source = this.retrieveIssuesInteractor.execute();
      final class OnIssuesLoaded extends Lambda implements Function1 {
         OnIssuesLoaded() {
            super(1);
         }

         public final void onLoaded(List issues) {
            // The list is passed on as it is, even when it is empty.
            SupportViewModel.this.getIssuesState().l(issues);
         }

         @Override
         public Object invoke(Object value) {
            onLoaded((List)value);
            return Unit.INSTANCE;
         }
      }
      final Function1 onSuccess = new OnIssuesLoaded();
      Consumer successConsumer = new Consumer() {
         @Override
         public final void accept(Object value) {
            SupportViewModel.acceptIssues(onSuccess, value);
         }
      };
      // Errors reach IssuesErrorHandler, which passes the throwable to Logger.error; issuesState
      // is left unchanged.
      final Function1 onError = (Function1)IssuesErrorHandler.INSTANCE;
      Disposable disposable = source.subscribe(successConsumer, (Consumer)(new Consumer() {
         @Override
         public final void accept(Object value) {
            SupportViewModel.handleIssuesError(onError, value);
         }
      }));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.compositeDisposable.b(disposable);
   }
}
