package composables;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.Composer;

import fz.s_2;
import fz.t_2;

import h0.r3_2;

import io.ProgressButtonKt;

import q0.f2_2;
import q0.f3_2;
import q0.h2_2;
import q0.v1_2;

import sy.j0_2;

import w1.g0_2;
import w1.w_2;

/**
 * Wraps ProgressButton. Only text is drawn inside it; the other arguments are passed on to
 * ProgressButton.
 */
public final class CountdownButton {
   /**
    * $changed has one 3-bit field per parameter, starting at bit 1: text 14, progressColor 112,
    * backgroundColor 896, modifier 7168, onFinished 57344, contentColor 458752, borderColor
    * 3670016. Bit 0 is separate. Bit i of $default is set when parameter i was omitted.
    */
   public static final void CountdownButton(final String text, final long progressColor, final long backgroundColor, androidx.compose.ui.e_2 modifier, ez.a_2<j0_2> onFinished, long contentColor, long borderColor, Composer $composer, final int $changed, final int $default) {
      int $dirty3;
      s_2.g(text, "text");
      $composer = $composer.s(755145351);
      // A field the caller already filled is kept. Otherwise an omitted parameter gets 6, and a
      // supplied one gets 4 or 2 from the $composer probe.
      if (($default & 1) != 0) {
         $dirty3 = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty3 = $changed | (($composer.S(text)) ? 4 : 2);
      } else {
         $dirty3 = $changed;
      }

      if (($default & 2) != 0) {
         $dirty3 |= 48;
      } else if (($changed & 112) == 0) {
         $dirty3 |= (($composer.k(progressColor)) ? 32 : 16);
      }

      if (($default & 4) != 0) {
         $dirty3 |= 384;
      } else if (($changed & 896) == 0) {
         $dirty3 |= (($composer.k(backgroundColor)) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty3 |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty3 |= (($composer.S(modifier)) ? 2048 : 1024);
      }

      if (($default & 16) != 0) {
         $dirty3 |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty3 |= (($composer.m(onFinished)) ? 16384 : 8192);
      }

      // contentColor and borderColor get 2 when omitted because their real value is only set
      // further down. Their field is cleared once that value is filled in.
      if (($changed & 458752) == 0) {
         $dirty3 |= (($default & 32) == 0 && $composer.k(contentColor)) ? 131072 : 65536;
      }

      if (($changed & 3670016) == 0) {
         $dirty3 |= (($default & 64) == 0 && $composer.k(borderColor)) ? 1048576 : 524288;
      }

      // 599186 is the 2 mark of all seven fields (2+16+128+1024+8192+65536+524288). The mask
      // 2995931 covers bit 0 and each field's 2 and 8 bits. So the body is left unrun only when
      // bit 0 is clear, every field carries 2, no field carries 8, and $composer.v() holds.
      if (($dirty3 & 2995931) != 599186 || !$composer.v()) {
         $composer.r();
         // When bit 0 of $changed is set, as Restart sets it, and $composer.H() is false, the
         // incoming values are the ones resolved on the earlier run, so no defaults are applied.
         // Only the two late-default fields are cleared.
         if (($changed & 1) != 0 && !$composer.H()) {
            $composer.C();
            if (($default & 32) != 0) {
               $dirty3 &= -458753;
            }

            if (($default & 64) != 0) {
               $dirty3 &= -3670017;
            }
         } else {
            // Defaults are applied here, in parameter order.
            if (($default & 8) != 0) {
               modifier = androidx.compose.ui.e_2.a_6;
            }

            if (($default & 16) != 0) {
               onFinished = EmptyAction.INSTANCE;
            }

            if (($default & 32) != 0) {
               contentColor = qz.a_2.b.b();
               $dirty3 &= -458753;
            }

            // An omitted borderColor takes the backgroundColor received by this call.
            if (($default & 64) != 0) {
               $dirty3 &= -3670017;
               borderColor = backgroundColor;
            }
         }

         $composer.R();
         if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(755145351, $dirty3, -1, "com.example.lib.compose.composables.CountdownButton (CountdownButton.kt:28)");
         }

         // Button content: the text centered in a horizontally padded box.
         final class Content extends t_2 implements ez.p_2 {
            Content() {
               super(2);
            }

            public final void compose(Composer $composer, int $changed) {
               if (($changed & 11) != 2 || !$composer.v()) {
                  if (androidx.compose.runtime.c_2.I()) {
                     androidx.compose.runtime.c_2.U(1214020707, $changed, -1, "com.example.lib.compose.composables.CountdownButton.<anonymous> (CountdownButton.kt:37)");
                  }

                  androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_6;
                  // The box starts from a fresh modifier rather than the caller's modifier, which
                  // goes to ProgressButton. 26 fills the first and third padding slots, and the
                  // other two stay 0.
                  float hPadding = 26;
                  androidx.compose.ui.e_2 adjustedModifier = androidx.compose.foundation.layout.t_2.f(q_2.m(modifierCompanion, s2.h_2.k(hPadding), 0.0F, s2.h_2.k(hPadding), 0.0F, 10, null), 0.0F, 1, null);
                  d1.b_2 center = d1.b_2.a.d();
                  // Content reads the outer text, so the label always matches the text given to
                  // this call.
                  String buttonText = text;
                  $composer.e(733328855);
                  g0_2 measurePolicy = androidx.compose.foundation.layout.f_2.g(center, false, $composer, 6);
                  $composer.e(-1323940314);
                  int compositeKeyHash = q0.i_2.a($composer, 0);
                  q0.s_2 localMap = $composer.G();
                  y1.g_2.a_2 nodeCompanion = y1.g_2.u;
                  ez.a_2<y1.g_2> factory = nodeCompanion.a();
                  ez.q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> materializer = w_2.c(adjustedModifier);
                  if (!($composer.x() instanceof q0.e_2)) {
                     q0.i_2.c();
                  }

                  $composer.u();
                  if ($composer.o()) {
                     $composer.T(factory);
                  } else {
                     $composer.I();
                  }

                  Composer nodeComposer = f3_2.a($composer);
                  f3_2.c(nodeComposer, measurePolicy, nodeCompanion.e());
                  f3_2.c(nodeComposer, localMap, nodeCompanion.g());
                  ez.p_2 setCompositeKeyHash = nodeCompanion.b();
                  if (nodeComposer.o() || !s_2.b(nodeComposer.g(), compositeKeyHash)) {
                     nodeComposer.J(compositeKeyHash);
                     nodeComposer.Q(compositeKeyHash, setCompositeKeyHash);
                  }

                  materializer.g(h2_2.a(h2_2.b($composer)), $composer, 0);
                  $composer.e(2058660585);
                  androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                  r3_2.b(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                  $composer.O();
                  $composer.P();
                  $composer.O();
                  $composer.O();
                  if (androidx.compose.runtime.c_2.I()) {
                     androidx.compose.runtime.c_2.T();
                  }
               } else {
                  $composer.C();
               }
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.compose((Composer)o, ((Number)o1).intValue());
               return j0_2.a;
            }
         }

         // Each term moves a field to ProgressButton's argument slot. modifier goes from bits
         // 10-12 to 1-3 (>>9). progressColor stays at 4-6. contentColor goes from 16-18 to 19-21
         // (<<3). backgroundColor goes from 7-9 to 22-24 (<<15). borderColor goes from 19-21 to
         // 25-27 (<<6). onFinished goes from 13-15 to 28-30 (<<15). text has no slot because only
         // Content uses it.
         ProgressButtonKt.ProgressButton(modifier, progressColor, 0L, 0L, 0L, false, contentColor, backgroundColor, borderColor, onFinished, null, (ez.p_2)y0.c_2.b($composer, 1214020707, true, new Content()), $composer, $dirty3 << 6 & 234881024 | $dirty3 >> 9 & 14 | $dirty3 & 112 | $dirty3 << 3 & 3670016 | $dirty3 << 15 & 29360128 | $dirty3 << 15 & 1879048192, 48, 1084);
         if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
         }
      } else {
         $composer.C();
      }

      f2_2 endRestartGroup = $composer.z();
      if (endRestartGroup != null) {
         // These copies are taken after defaults are filled in, so a re-run gets the same resolved
         // values.
         final androidx.compose.ui.e_2 restartModifier = modifier;
         final ez.a_2 restartOnFinished = onFinished;
         final long restartContentColor = contentColor;
         final long restartBorderColor = borderColor;
         final class Restart extends t_2 implements ez.p_2 {
            Restart() {
               super(2);
            }

            public final void restart(Composer $composer, int $force) {
               // 1 is ORed into $changed before v1_2.a, the same $default is passed back, and
               // $force is not used.
               CountdownButton.CountdownButton(text, progressColor, backgroundColor, restartModifier, restartOnFinished, restartContentColor, restartBorderColor, $composer, v1_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.restart((Composer)o, ((Number)o1).intValue());
               return j0_2.a;
            }
         }
         endRestartGroup.a(new Restart());
      }

   }
}
