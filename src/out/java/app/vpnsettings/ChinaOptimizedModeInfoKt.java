/*
 * Draws a Compose button with buttonText followed by an info icon, inside a tooltip box whose
 * content shows toolTipText in fixed tooltip colors. The button uses the caller's container and
 * content colors and receives EmptyLambda, a no-op, as its first argument. changed carries
 * per-parameter flag slots that the function completes, then forwards slices of to each nested
 * lambda, and a restart callback re-runs the whole function with the same arguments.
 */
package app.vpnsettings;

import dn.Function0;
import dn.Function2;
import dn.Function3;

import e2.i_2;

import en.Intrinsics;

import f0.a0_2;
import f0.b0_2;
import f0.c0_2;
import f0.d0_2;
import f0.e_2;
import f0.f_2;

import h0.f2_2;
import h0.j_2;
import h0.l_2;
import h0.o2_2;
import h0.o_2;
import h0.q2_2;
import h0.t3_2;
import h0.w_2;

import p1.c_2;

import app.res.ColorIds;

import t0.h_2;

import w.u_2;
import w.v_2;
import w.y_2;

import y.g_2;

public abstract class ChinaOptimizedModeInfoKt {
    /**
     * changed holds three bits per parameter above bit 0: bits 1-3 for buttonText, 4-6 for
     * toolTipText, 7-9 for containerColor and 10-12 for contentColor.
     */
    public static final void ChinaOptimizedModeInfo(final String buttonText, final String toolTipText, final long containerColor, final long contentColor, l_2 parentComposer, final int changed) {
        int textFlags;
        Intrinsics.f(buttonText, "buttonText");
        Intrinsics.f(toolTipText, "toolTipText");
        l_2 composer = parentComposer.p(-1339819988);
        // A slot is filled here only when its three bits are zero. buttonText gets 4 if
        // composer.L(buttonText) returns true, else 2. The other slots get 32 or 16, 256 or 128,
        // and 2048 or 1024, the same values shifted three bits per slot.
        if ((changed & 14) == 0) {
            textFlags = (composer.L(buttonText) ? 4 : 2) | changed;
        } else {
            textFlags = changed;
        }
        if ((changed & 112) == 0) {
            textFlags |= composer.L(toolTipText) ? 32 : 16;
        }
        int flags = textFlags;
        if ((changed & 896) == 0) {
            flags |= composer.i(containerColor) ? 256 : 128;
        }
        final int changedFlags = (changed & 7168) == 0 ? flags | (composer.i(contentColor) ? 2048 : 1024) : flags;
        // 5851 keeps bit 0 and the first and third bit of each slot, but drops the middle bit that
        // the values 4, 32, 256 and 2048 set. Only when every slot holds its lower value,
        // 2+16+128+1024 = 1170, is composer.r() consulted, and if it is true composer.w() runs
        // instead of the body. Example: changed 0 with every check true gives 2340, and 2340 &
        // 5851 = 0, so the body runs.
        if ((changedFlags & 5851) != 1170 || !composer.r()) {
            if (o_2.F()) {
                o_2.Q(-1339819988, changedFlags, -1, "com.telvedex.app.presentation.features.settings.ChinaOptimisedModeInfo (ChinaOptimizedModeInfo.kt:37)");
            }
            d0_2 tooltipState = c0_2.l(false, true, null, composer, 48, 5);
            // Each nested lambda is built by p0.c_2.b with a fixed integer key. The same key
            // reappears in that lambda's o_2.Q call, so changing one key means changing the other.
            c0_2.b(b0_2.a.c(0.0f, composer, (b0_2.c | 0) << 3, 1), p0.c_2.b(composer, -1824352799, true, new Function3() {
                public final void invoke(f0.j_2 TooltipBox, l_2 tooltipComposer, int tooltipChanged) {
                    Intrinsics.f(TooltipBox, "$this$TooltipBox");
                    if (o_2.F()) {
                        o_2.Q(-1824352799, tooltipChanged, -1, "com.telvedex.app.presentation.features.settings.ChinaOptimisedModeInfo.<anonymous> (ChinaOptimizedModeInfo.kt:42)");
                    }
                    // The tooltip colors come from fixed color resources, not from containerColor
                    // or contentColor, so the tooltip keeps its look whatever colors the caller
                    // passes.
                    long tooltipContainer = c_2.a(ColorIds.tooltipContainer, tooltipComposer, 0);
                    long tooltipContent = c_2.a(ColorIds.tooltipContent, tooltipComposer, 0);
                    int colorsFlags = b0_2.c;
                    c0_2.a(null, null, null, null, b0_2.a.e(tooltipContainer, tooltipContent, 0L, 0L, tooltipComposer, (colorsFlags | 0) << 12, 12), 0.0f, 0.0f, p0.c_2.b(tooltipComposer, -470188596, true, new Function2() {
                        public final void invoke(l_2 textComposer, int textChanged) {
                            // Mask 11 keeps bits 0, 1 and 3. Only when the result is 2 and
                            // textComposer.r() is true does textComposer.w() run, and then the
                            // text is not drawn.
                            if ((textChanged & 11) == 2 && textComposer.r()) {
                                textComposer.w();
                                return;
                            }
                            if (o_2.F()) {
                                o_2.Q(-470188596, textChanged, -1, "com.telvedex.app.presentation.features.settings.ChinaOptimisedModeInfo.<anonymous>.<anonymous> (ChinaOptimizedModeInfo.kt:48)");
                            }
                            // toolTipText's slot is bits 4-6, so shifting right by 3 and masking
                            // with 14 moves just that slot to bits 1-3. Example: 2340 >> 3 = 292,
                            // and 292 & 14 = 4.
                            int tooltipTextFlags = changedFlags >> 3;
                            a0_2.a(toolTipText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, (tooltipTextFlags & 14) | 0, 0, 131070);
                            if (o_2.F()) {
                                o_2.P();
                            }
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((l_2) obj, ((Number) obj2).intValue());
                            return qm.Unit.a;
                        }
                    }), tooltipComposer, 12582912, 111);
                    if (o_2.F()) {
                        o_2.P();
                    }
                }

                @Override
                public Object i(Object obj, Object obj2, Object obj3) {
                    invoke((f0.j_2) obj, (l_2) obj2, ((Number) obj3).intValue());
                    return qm.Unit.a;
                }
            }), tooltipState, null, false, false, p0.c_2.b(composer, -1412458425, true, new Function2() {
                public final void invoke(l_2 buttonComposer, int buttonChanged) {
                    // Same 11-mask test, inverted: the button body runs unless buttonChanged & 11
                    // equals 2 and buttonComposer.r() is true, in which case buttonComposer.w()
                    // runs.
                    if ((buttonChanged & 11) != 2 || !buttonComposer.r()) {
                        if (o_2.F()) {
                            o_2.Q(-1412458425, buttonChanged, -1, "com.telvedex.app.presentation.features.settings.ChinaOptimisedModeInfo.<anonymous> (ChinaOptimizedModeInfo.kt:53)");
                        }
                        h_2 buttonModifier = androidx.compose.foundation.layout.d_2.d(h_2.a_6, i_2.o(16));
                        f_2 buttonDefaults = f_2.a;
                        // Forwards the color slots: (changedFlags >> 6) & 14 moves
                        // containerColor's bits 7-9 to 1-3, and & 112 moves contentColor's bits
                        // 10-12 to 4-6. Example: 2340 >> 6 = 36, 36 & 14 = 4 and 36 & 112 = 32.
                        e_2 buttonColors = buttonDefaults.b(containerColor, contentColor, 0L, 0L, buttonComposer, (f_2.o << 12) | ((changedFlags >> 6) & 112) | ((changedFlags >> 6) & 14), 12);
                        final String label = buttonText;
                        final int labelFlags = changedFlags;
                        f0.h_2.a(EmptyLambda.INSTANCE, buttonModifier, false, g_2.c(i_2.o(3)), buttonColors, null, null, null, null, p0.c_2.b(buttonComposer, -2058821577, true, new Function3() {
                            public final void invoke(v_2 Button, l_2 rowComposer, int rowChanged) {
                                Intrinsics.f(Button, "$this$Button");
                                // Mask 81 keeps bits 0, 4 and 6. The row body is passed over only
                                // when that gives 16 and rowComposer.r() is true.
                                if ((rowChanged & 81) == 16 && rowComposer.r()) {
                                    rowComposer.w();
                                    return;
                                }
                                if (o_2.F()) {
                                    o_2.Q(-2058821577, rowChanged, -1, "com.telvedex.app.presentation.features.settings.ChinaOptimisedModeInfo.<anonymous>.<anonymous> (ChinaOptimizedModeInfo.kt:62)");
                                }
                                t0.b_2.c_2 verticalAlignment = t0.b_2.a.c();
                                w.a_2.e_2 horizontalArrangement = w.a_2.a.a();
                                h_2.a_2 modifierCompanion = h_2.a_6;
                                h_2 rowModifier = androidx.compose.foundation.layout.g_2.c(modifierCompanion, 0.0f, 1, null);
                                rowComposer.e(693286680);
                                k1.t_2 measurePolicy = u_2.a(horizontalArrangement, verticalAlignment, rowComposer, 54);
                                rowComposer.e(-1323940314);
                                int compositeKeyHash = j_2.a(rowComposer, 0);
                                w_2 localMap = rowComposer.A();
                                m1.g_2.a_2 nodeFactory = m1.g_2.F;
                                Function0 constructor = nodeFactory.a();
                                Function3 skippableContent = k1.o_2.a(rowModifier);
                                if (!(rowComposer.t() instanceof h0.f_2)) {
                                    j_2.b();
                                }
                                rowComposer.q();
                                if (rowComposer.m()) {
                                    rowComposer.n(constructor);
                                } else {
                                    rowComposer.C();
                                }
                                l_2 updater = t3_2.a(rowComposer);
                                t3_2.b(updater, measurePolicy, nodeFactory.c());
                                t3_2.b(updater, localMap, nodeFactory.e());
                                Function2 setCompositeKeyHash = nodeFactory.b();
                                // The composite key hash is written only when updater.m() is true
                                // or updater.f() differs from it, so an unchanged hash is not set
                                // again.
                                if (updater.m() || !Intrinsics.a(updater.f(), Integer.valueOf(compositeKeyHash))) {
                                    updater.D(Integer.valueOf(compositeKeyHash));
                                    updater.k(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                                }
                                skippableContent.i(q2_2.a(q2_2.b(rowComposer)), rowComposer, 0);
                                rowComposer.e(2058660585);
                                w.w_2 rowScope = w.w_2.a;
                                // labelFlags & 14 passes only buttonText's own slot, bits 1-3, to
                                // the text call.
                                a0_2.a(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, labelFlags & 14, 0, 131070);
                                y_2.a(androidx.compose.foundation.layout.g_2.i(modifierCompanion, i_2.o(8)), rowComposer, 6);
                                // The content description is the fixed literal Info Icon rather
                                // than a string resource, so it does not follow the app's locale.
                                f0.q_2.b(d0.a_2.a(c0.a_2.a), "Info Icon", null, 0L, rowComposer, 48, 12);
                                rowComposer.H();
                                rowComposer.I();
                                rowComposer.H();
                                rowComposer.H();
                                if (o_2.F()) {
                                    o_2.P();
                                }
                            }

                            @Override
                            public Object i(Object obj, Object obj2, Object obj3) {
                                invoke((v_2) obj, (l_2) obj2, ((Number) obj3).intValue());
                                return qm.Unit.a;
                            }
                        }), buttonComposer, 805306422, 484);
                        if (o_2.F()) {
                            o_2.P();
                        }
                    } else {
                        buttonComposer.w();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return qm.Unit.a;
                }
            }), composer, 1572912, 56);
            if (o_2.F()) {
                o_2.P();
            }
        } else {
            composer.w();
        }
        // composer.u() may return null, and the callback is registered only when it does not. The
        // callback calls this function again with the same four values and changed | 1 passed
        // through f2_2.a.
        o2_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.a(new Function2() {
                public final void invoke(l_2 restartComposer, int restartChanged) {
                    ChinaOptimizedModeInfoKt.ChinaOptimizedModeInfo(buttonText, toolTipText, containerColor, contentColor, restartComposer, f2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return qm.Unit.a;
                }
            });
        }
    }
}
