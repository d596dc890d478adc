/*
 * Loads a chat session in two stages, gated by user configuration. start() subscribes to the
 * user-configuration interactor, and the first success per attachment switches on observation of
 * the chat configuration. Each successful chat-configuration state calls loadChat with its
 * department, which sends that department to the analytics provider and subscribes to the chat
 * configuration again. Every subscription goes into one CompositeDisposable that detach clears,
 * together with the configLoaded flag. The local handler classes reach private members through the
 * static access$ bridges, and errors go to the Function1 error singletons of this package.
 */
package app.chat2;

import app.contract.AnalyticsProvider;
import app.predicates.BooleanNegations;
import app.support2.ChatConfigState;
import app.support2.ConfigTask;
import app.support2.UseCase;
import app.support2.UserConfigurationResult;
import dn.Function1;
import en.Intrinsics;
import en.Lambda;
import km.DisposableKt;
import reactive.callback.Completable;
import reactive.callback.r_2;
import lm.Schedulers;
import ol.AndroidSchedulers;
import pl.CompositeDisposable;
import pl.Disposable;
import pl.Disposables;
import qm.Unit;
import rl.Action;
import rl.Consumer;

public final class ChatSessionPresenter implements ChatPresenter {
    /**
     * Set to true after the first successful user configuration, so the chat configuration is
     * observed once per attachment. Reset on detach.
     */
    private boolean configLoaded;
    private final AnalyticsProvider analyticsProvider;
    private final ConfigTask userConfigInteractor;
    private final CompositeDisposable disposables;
    /**
     * Built once in the constructor from the chat-configuration interactor; observeChatConfig and
     * loadChat both subscribe to this same object rather than calling the interactor again.
     */
    private final r_2 chatConfigObservable;
    /**
     * Latest user-configuration subscription, checked by validateUserConfig to avoid a second
     * request; it starts as the value of Disposables.a(), so it is never null before the first
     * start.
     */
    private Disposable userConfigSubscription;

    public ChatSessionPresenter(UseCase retrieveChatConfigurationInteractor, AnalyticsProvider analyticsProvider, ConfigTask retrieveUserConfigurationInteractor) {
        super();
        Intrinsics.f(retrieveChatConfigurationInteractor, "retrieveChatConfigurationInteractor");
        Intrinsics.f(analyticsProvider, "analyticsProvider");
        Intrinsics.f(retrieveUserConfigurationInteractor, "retrieveUserConfigurationInteractor");
        this.analyticsProvider = analyticsProvider;
        this.userConfigInteractor = retrieveUserConfigurationInteractor;
        this.disposables = new CompositeDisposable();
        this.chatConfigObservable = retrieveChatConfigurationInteractor.execute().g();
        Disposable disposed = Disposables.a();
        Intrinsics.e(disposed, "disposed(...)");
        this.userConfigSubscription = disposed;
    }

    /**
     * Called from ChatConfigEventHandler for each successful chat configuration, so each such
     * emission adds two more subscriptions to disposables: the department analytics event and a
     * further chat-configuration subscription. Both last until detach clears them.
     */
    private final void loadChat(String department) {
        Completable departmentEvent = this.analyticsProvider.track(department).x(Schedulers.c()).q(AndroidSchedulers.a());
        // Completion needs no work; failures of the analytics event go through acceptChatLoad to
        // DepartmentSelectErrorLogger, which casts the value to Throwable.
        Action completeAction = () -> onComplete();
        Function1 departmentErrorLogger = DepartmentSelectErrorLogger.INSTANCE;
        Disposable eventDisposable = departmentEvent.v(completeAction, error -> acceptChatLoad(departmentErrorLogger, error));
        Intrinsics.e(eventDisposable, "subscribe(...)");
        DisposableKt.addTo(eventDisposable, this.disposables);
        // The same shared chat-configuration object as observeChatConfig, given the same
        // Schedulers.c() and AndroidSchedulers.a() arguments.
        r_2 chatConfig = this.chatConfigObservable.H(Schedulers.c()).y(AndroidSchedulers.a());
        // For ChatConfigSuccess it only calls getChatView; ChatConfigUnloaded is matched by
        // comparing with its singleton INSTANCE via Intrinsics.a, and any other state falls
        // through with no effect.
        final class ChatConfigResultHandler extends Lambda implements Function1 {
            public final void handle(ChatConfigState result) {
                if (result instanceof ChatConfigState.ChatConfigSuccess) {
                    ChatSessionPresenter.this.getChatView();
                } else if (Intrinsics.a(result, ChatConfigState.ChatConfigUnloaded.INSTANCE)) {
                    mr.a_2.e("Error getting chat configuration.");
                }
            }

            ChatConfigResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((ChatConfigState) o);
                return Unit.INSTANCE;
            }
        }
        Function1 resultHandler = new ChatConfigResultHandler();
        Consumer resultConsumer = result -> acceptChatConfigResult(resultHandler, result);
        Function1 chatConfigErrorLogger = ChatConfigSubscribeErrorLogger.instance;
        Disposable configDisposable = chatConfig.F(resultConsumer, error -> acceptChatLoadError(chatConfigErrorLogger, error));
        Intrinsics.e(configDisposable, "subscribe(...)");
        DisposableKt.addTo(configDisposable, this.disposables);
    }

    /**
     * Static adapters like this one and the four below turn an Rx callback value into a Function1
     * call; each subscription in this class passes its handler in as tmp0.
     */
    private static final void acceptChatLoad(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptChatConfigResult(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptChatLoadError(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Subscribes only when isActive returns false for the stored subscription, so repeated start()
     * calls while a user-configuration request is live start no second request.
     */
    private final void validateUserConfig() {
        if (!BooleanNegations.isActive(this.userConfigSubscription)) {
            r_2 userConfig = this.userConfigInteractor.execute().H(Schedulers.c()).y(AndroidSchedulers.a());
            final class UserConfigResultHandler extends Lambda implements Function1 {
                public final void handle(UserConfigurationResult result) {
                    // observeChatConfig runs at most once per attachment because configLoaded is
                    // read before it and set to true after it; for example, three successes before
                    // detach give one chat-configuration subscription, and after detach the next
                    // success subscribes again.
                    if (result instanceof UserConfigurationResult.UserConfigurationSuccess) {
                        ChatSessionPresenter.this.getChatView();
                        if (!ChatSessionPresenter.access$getConfigLoaded(ChatSessionPresenter.this)) {
                            ChatSessionPresenter.access$refreshChatConfig(ChatSessionPresenter.this);
                            ChatSessionPresenter.access$setConfigLoaded(ChatSessionPresenter.this, true);
                        }
                    } else if (result instanceof UserConfigurationResult.UserConfigurationFailure) {
                        // The failure's getError() value is appended to the message by string
                        // concatenation, so a null error prints as "null".
                        mr.a_2.e("Error validating user configuration: " + ((UserConfigurationResult.UserConfigurationFailure) result).getError());
                    }
                }

                UserConfigResultHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    handle((UserConfigurationResult) o);
                    return Unit.INSTANCE;
                }
            }
            Function1 resultHandler = new UserConfigResultHandler();
            Consumer resultConsumer = result -> acceptUserConfigResult(resultHandler, result);
            Function1 userConfigErrorLogger = UserConfigErrorLogger.instance;
            Disposable disposable = userConfig.F(resultConsumer, error -> acceptUserConfigError(userConfigErrorLogger, error));
            Intrinsics.e(disposable, "subscribe(...)");
            // The value returned by addTo replaces userConfigSubscription, so the next
            // validateUserConfig call checks this subscription rather than the initial one.
            this.userConfigSubscription = DisposableKt.addTo(disposable, this.disposables);
        }
    }

    private static final void acceptUserConfigResult(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptUserConfigError(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Reached only through access$refreshChatConfig from the user-configuration success branch.
     * Every ChatConfigSuccess calls loadChat with the department from getChatConfiguration(),
     * ChatConfigUnloaded passes a fixed message to mr.a_2.e, and other states are ignored.
     */
    private final void observeChatConfig() {
        r_2 chatConfig = this.chatConfigObservable.H(Schedulers.c()).y(AndroidSchedulers.a());
        final class ChatConfigEventHandler extends Lambda implements Function1 {
            public final void handle(ChatConfigState result) {
                if (result instanceof ChatConfigState.ChatConfigSuccess) {
                    ChatSessionPresenter.access$loadChat(ChatSessionPresenter.this, ((ChatConfigState.ChatConfigSuccess) result).getChatConfiguration().getDepartment());
                } else if (Intrinsics.a(result, ChatConfigState.ChatConfigUnloaded.INSTANCE)) {
                    mr.a_2.e("Error getting chat configuration.");
                }
            }

            ChatConfigEventHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((ChatConfigState) o);
                return Unit.INSTANCE;
            }
        }
        Function1 eventHandler = new ChatConfigEventHandler();
        Consumer eventConsumer = result -> acceptChatConfigEvent(eventHandler, result);
        Function1 chatConfigErrorLogger = ChatConfigErrorLogger.instance;
        // Errors go to ChatConfigErrorLogger; loadChat's own subscription uses
        // ChatConfigSubscribeErrorLogger, which passes the same message.
        Disposable disposable = chatConfig.F(eventConsumer, error -> acceptChatConfigError(chatConfigErrorLogger, error));
        Intrinsics.e(disposable, "subscribe(...)");
        DisposableKt.addTo(disposable, this.disposables);
    }

    private static final void acceptChatConfigEvent(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void acceptChatConfigError(Function1 tmp0, Object p0) {
        Intrinsics.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    // Nothing to do once the department event has been sent.
    private static final void onComplete() {
    }

    /**
     * These four static bridges are how the local handler classes call observeChatConfig and
     * loadChat and read or write configLoaded.
     */
    public static final void access$refreshChatConfig(ChatSessionPresenter presenter) {
        presenter.observeChatConfig();
    }

    public static final boolean access$getConfigLoaded(ChatSessionPresenter presenter) {
        return presenter.configLoaded;
    }

    public static final void access$loadChat(ChatSessionPresenter presenter, String department) {
        presenter.loadChat(department);
    }

    public static final void access$setConfigLoaded(ChatSessionPresenter presenter, boolean configLoaded) {
        presenter.configLoaded = configLoaded;
    }

    public ChatSessionView getChatView() {
        return null;
    }

    public void setChatView(ChatSessionView view) {
    }

    @Override
    public void attach() {
        ChatPresenter.LifecycleDelegate.attach(this);
    }

    @Override
    public void detach() {
        ChatPresenter.LifecycleDelegate.detach(this);
        this.disposables.clear();
        this.configLoaded = false;
    }

    @Override
    public void setView(Object view) {
        android.support.v4.media.session.b_2.a(view);
        setChatView(null);
    }

    @Override
    public Object getView() {
        getChatView();
        return null;
    }

    /**
     * Only user-configuration validation starts here; chat-configuration observation and chat
     * loading follow from its success.
     */
    @Override
    public void start() {
        this.validateUserConfig();
    }
}
