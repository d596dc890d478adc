/*
 * Lifecycle-scoped holder for a SubcomponentFactory: getInstance looks up the holder for a given
 * context through y0_2, and ComponentManager stores and reads the factory through the getter and
 * setter. When the holder is cleared the factory is dropped, so a later read returns null.
 */
package app.di4;

import androidx.appcompat.app.d_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.y0_2;

import en.g_2;
import en.n_2;

import support.zendesk.injection.SubcomponentFactory;

public final class ComponentHolderViewModel extends s0_2 {
            public static final Companion Companion = new Companion(null);
                private SubcomponentFactory component;

            @Override
                protected void onCleared() {
            // After this, getComponent returns null, and ComponentManager refills it from its
            // provider on the next getOrCreateComponent.
            this.component = null;
                    super.onCleared();
        }

            public final SubcomponentFactory getComponent() {
                    return this.component;
            }

            public final void setComponent(SubcomponentFactory component) {
            this.component = component;
        }

    public static final class Companion {
                    private Companion() {
            }

                    /**
                     * Takes a g_2 argument it does not use and delegates to the private
                     * constructor; the static field above passes null.
                     */
                    public Companion(g_2 marker) {
                    this();
            }

                    public final ComponentHolderViewModel getInstance(d_2 context) {
            n_2.f(context, "context");
                        ComponentHolderViewModel holder = (ComponentHolderViewModel) y0_2.a(context).a(ComponentHolderViewModel.class);
            return holder;
        }
    }
}
