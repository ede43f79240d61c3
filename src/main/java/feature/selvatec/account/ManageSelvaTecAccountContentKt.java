package feature.selvatec.account;

import android.content.Context;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.x0_2;

import composables.DropdownMenu;
import composables.LabeledOutlinedTextFieldKt;

import e2.i0_2;

import ez.l_2;

import h0.j3_2;
import h0.k3_2;
import h0.r3_2;

import j1.p1_2;

import q0.f2_2;
import q0.f3_2;
import q0.h2_2;
import q0.s_2;
import q0.v1_2;

import app.resources3.ResourceIds;

import sy.j0_2;

import text2.TextRef;

import v.q0_2;

import w1.g0_2;
import w1.w_2;

import y.h0_2;
import y.l0_2;

public final class ManageSelvaTecAccountContentKt {

  /**
   * Renders the account form from viewState. Every edit reaches the caller only through
   * onValueChanged; the date of birth is never edited here, and its taps go to onBirthDateClick.
   */
  public static final void manageSelvaTecAccountContent(ProfileState viewState, final ez.a_2<j0_2> onBirthDateClick, final l_2<? super FieldValue, j0_2> onValueChanged, Composer composerImpl, int changed) {
    fz.s_2.g(viewState, "viewState");
    fz.s_2.g(onBirthDateClick, "onBirthDateClick");
    fz.s_2.g(onValueChanged, "onValueChanged");
    Composer composer = composerImpl.s(-929665853);
    // Each argument owns three bits of `changed`: viewState bits 1–3 (mask 14), onBirthDateClick
    // bits 4–6 (112), onValueChanged bits 7–9 (896). A slot the caller left at zero is filled here
    // with 4 or 2, depending on the composer check.
    int dirty = ((changed & 14) == 0) ? ((composer.S(viewState)) ? 4 : 2) | changed : changed;
    if ((changed & 112) == 0) dirty |= (composer.m(onBirthDateClick)) ? 32 : 16;
    if ((changed & 896) == 0) dirty |= (composer.m(onValueChanged)) ? 256 : 128;
    // 146 = 2 + 16 + 128, so every argument slot reads 2. The body is skipped only then, and only
    // if composer.v() also holds; otherwise the form is rebuilt.
    if (!((dirty & 731) == 146 && composer.v())) {
      if (androidx.compose.runtime.c_2.I()) {
        androidx.compose.runtime.c_2.U(-929665853, dirty, -1, "com.example.feature.payment.selvatec.account.ManageSelvaTecAccountContent (ManageSelvaTecAccountContent.kt:41)");
      }
      // Shifting by 9 moves the callback bits into selvaTecForm's slots 4 and 5: 112 << 9 = 57344
      // and 896 << 9 = 458752. viewState's bits are not passed on, because the form receives
      // values derived from it.
      selvaTecForm(viewState.isEnabled(), ManageSelvaTecAccountKt.asState(viewState), rz.a_2.f((Iterable) viewState.getGenders()), rz.a_2.f((Iterable) viewState.getCountries()), onBirthDateClick, onValueChanged, composer, ((dirty << 9) & 57344) | ((dirty << 9) & 458752));
      if (androidx.compose.runtime.c_2.I()) {
        androidx.compose.runtime.c_2.T();
      }
    } else {
      composer.C();
    }
    // A null scope means there is nothing to register for a rerun, so the method just returns.
    f2_2 scope = composer.z();
    if (scope == null) {
      return;
    }

    // Re-runs this composable with the same arguments on recomposition.
    final class ManageSelvaTecAccountBlock extends fz.t_2 implements ez.p_2 {
      ManageSelvaTecAccountBlock() {
        super(2);
      }

      public final void render(Composer composer, int force) {
        // Bit 0 is set on the caller's original `changed`, not on `dirty`, so the rerun computes
        // its own flags again.
        ManageSelvaTecAccountContentKt.manageSelvaTecAccountContent(viewState, onBirthDateClick, onValueChanged, composer, v1_2.a(changed | 1));
      }

      @Override
      public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return j0_2.a;
      }
    }

    scope.a(new ManageSelvaTecAccountBlock());
  }


  private static final void selvaTecForm(final boolean enabled, final ProfileState.ProfileForm profileForm, final rz.c_2<? extends Gender> genders, final rz.c_2<CountryInfo> countries, final ez.a_2<j0_2> onBirthDateClick, final l_2<? super FieldValue, j0_2> onValueChanged, Composer composerImpl, int changed) {
    // Same layout with six argument slots. enabled is slot 0 (mask 14), profileForm 1, genders 2,
    // countries 3, onBirthDateClick 4 (57344) and onValueChanged 5 (458752).
    int dirty = changed;
    Composer composer = composerImpl.s(-81340406);


    if ((dirty & 14) == 0) dirty |= composer.c(enabled) ? 4 : 2;

    if ((dirty & 112) == 0) dirty |= (composer.S(profileForm)) ? 32 : 16;

    if ((dirty & 896) == 0) dirty |= (composer.S(genders)) ? 256 : 128;

    if ((dirty & 7168) == 0) dirty |= (composer.S(countries)) ? 2048 : 1024;

    if ((dirty & 57344) == 0) dirty |= (composer.m(onBirthDateClick)) ? 16384 : 8192;

    if ((dirty & 458752) == 0) dirty |= (composer.m(onValueChanged)) ? 131072 : 65536;

    // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, which means all six slots read 2.
    if (!((374491 & dirty) == 74898 && composer.v())) {
      if (androidx.compose.runtime.c_2.I()) {
        androidx.compose.runtime.c_2.U(-81340406, dirty, -1, "com.example.feature.payment.selvatec.account.SelvaTecForm (ManageSelvaTecAccountContent.kt:60)");
      }

      // Scrollable, padded column holding the whole form.
      e_2.a_2 parentScrollState = androidx.compose.ui.e_2.a_6;
      androidx.compose.ui.e_2 padding = androidx.compose.foundation.layout.q_2.i(q0_2.d(parentScrollState, q0_2.a(0, composer, 0, 1), false, null, false, 14, null), s2.h_2.k(16));

      // The groups opened for this column at 117, 124, 136 and 158 are closed in reverse order at
      // 675–679. Adding or removing an opening call requires matching the closing calls there.
      composer.e(-483455358);

      y.b_2 arrangement = y.b_2.a;
      y.b_2.l_2 vertical = arrangement.g();
      d1.b_2.a_2 alignment = d1.b_2.a;

      g0_2 columnMeasurePolicy = y.g_2.a(vertical, alignment.j(), composer, 0);
      composer.e(-1323940314);

      int constructorParameter = q0.i_2.a(composer, 0);
      s_2 compositionLocalConstructor = composer.G();
      y1.g_2.a_2 constructorParameter1 = y1.g_2.u;
      ez.a_2<y1.g_2> constructorParameter2 = constructorParameter1.a();
      ez.q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> modifierConsume2 = w_2.c(padding);

      // The current applier type is checked before the layout node is emitted.
      if (!(composer.x() instanceof q0.e_2)) {
        q0.i_2.c();
      }

      composer.u();

      if (composer.o()) {
        composer.T(constructorParameter2);
      } else {
        composer.I();
      }

      Composer updater = f3_2.a(composer);
      f3_2.c(updater, columnMeasurePolicy, constructorParameter1.e());
      f3_2.c(updater, compositionLocalConstructor, constructorParameter1.g());


      ez.p_2 constructorParameter3;

      constructorParameter3 = constructorParameter1.b();
      // The hash is written only on the first pass or when it differs from the stored value.
      if (updater.o() || !fz.s_2.b(updater.g(), constructorParameter)) {
        updater.J(constructorParameter);
        updater.Q(constructorParameter, constructorParameter3);
      }

      modifierConsume2.g(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      y.i_2 columnScope = y.i_2.a;

      r3_2.b(b2.i_2.a(ResourceIds.introText, composer, 0), null, theme.AppTheme.getThemeColors(composer, 0).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.Typography.bodyMediumStyle(), composer, 0, 0, 65530);
      androidx.compose.ui.e_2 modifier = t_2.i(androidx.compose.ui.e_2.a_6, s2.h_2.k(16));

      l0_2.a(modifier, composer, 6);

      androidx.compose.ui.e_2.a_2 modifier_ = androidx.compose.ui.e_2.a_6;

      androidx.compose.ui.e_2 modifier2 = t_2.h(modifier_, 0.0f, 1, null);
      String firstName = profileForm.getFirstName();
      TextRef ofResource = TextRef.CREATOR.ofResource(ResourceIds.firstNameLabel);
      composer.e(-821244578);

      // The change callbacks are remembered and only recreated when onValueChanged changes.
      boolean firstNameChange = (458752 & dirty) == 131072;
      Object cachedFirstName = composer.g();
      // onValueChanged's slot reads 131072 (4 << 15, bits 16–18) when it differs from the last
      // run. The callback is also built when the slot still holds the empty marker on the first
      // run.
      if (firstNameChange || cachedFirstName == Composer.a.a()) {
        // Wraps each edit in a StringValue tagged FirstName. The other text callbacks below differ
        // only in their Field or value type.
        final class FirstNameChanged extends fz.t_2 implements l_2 {
          FirstNameChanged() {
            super(1);
          }

          public final void onChanged(String it) {
            fz.s_2.g(it, "it");
            onValueChanged.invoke(new FieldValue.StringValue(FieldValue.StringValue.Field.FirstName, it));
          }

          @Override
          public Object invoke(Object obj) {
            onChanged((String) obj);
            return j0_2.a;
          }
        }

        l_2 createdLambda = new FirstNameChanged();

        composer.J(createdLambda);

        cachedFirstName = createdLambda;
      }

      l_2 onChanged = (l_2) cachedFirstName;
      composer.O();

      // enabled's bits 1–3 shifted by 27 land in bits 28–30 (1879048192 = 7 << 28). That is the
      // slot of the tenth argument, where `enabled` is passed. This value is reused for every
      // editable text field except zip code.
      int textFieldFlags = ((dirty << 27) & 1879048192) | 3136;

      LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(firstName, ofResource, onChanged, modifier2, null, null, 0, 0, false, enabled, false, null, null, null, null, composer, textFieldFlags, 0, 32240);

      androidx.compose.ui.e_2 modifier3 = t_2.i(androidx.compose.ui.e_2.a_6, s2.h_2.k(16));

      l0_2.a(modifier3, composer, 6);

      androidx.compose.ui.e_2 modifier4 = t_2.h(androidx.compose.ui.e_2.a_6, 0.0f, 1, null);
      String lastName = profileForm.getLastName();
      TextRef ofResource2 = TextRef.CREATOR.ofResource(ResourceIds.lastNameLabel);
      composer.e(-821244178);

      boolean lastNameChange = (458752 & dirty) == 131072;
      Object cachedLastName = composer.g();
      if (lastNameChange || cachedLastName == Composer.a.a()) {
        final class LastNameChanged extends fz.t_2 implements l_2 {
          LastNameChanged() {
            super(1);
          }

          public final void onChanged(String it) {
            fz.s_2.g(it, "it");
            onValueChanged.invoke(new FieldValue.StringValue(FieldValue.StringValue.Field.LastName, it));
          }

          @Override
          public Object invoke(Object obj) {
            onChanged((String) obj);
            return j0_2.a;
          }
        }

        l_2 createdLambda2 = new LastNameChanged();

        composer.J(createdLambda2);

        cachedLastName = createdLambda2;
      }

      l_2 onChanged2 = (l_2) cachedLastName;
      composer.O();

      LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(lastName, ofResource2, onChanged2, modifier4, null, null, 0, 0, false, enabled, false, null, null, null, null, composer, textFieldFlags, 0, 32240);

      androidx.compose.ui.e_2 modifier5 = t_2.i(androidx.compose.ui.e_2.a_6, s2.h_2.k(16));

      l0_2.a(modifier5, composer, 6);

      androidx.compose.ui.e_2 modifier6 = t_2.h(androidx.compose.ui.e_2.a_6, 0.0f, 1, null);
      String email = profileForm.getEmail();
      TextRef ofResource3 = TextRef.CREATOR.ofResource(ResourceIds.emailLabel);
      composer.e(-821243785);

      boolean emailChange = (458752 & dirty) == 131072;
      Object cachedEmail = composer.g();
      if (emailChange || cachedEmail == Composer.a.a()) {
        final class EmailChanged extends fz.t_2 implements l_2 {
          EmailChanged() {
            super(1);
          }

          public final void onChanged(String it) {
            fz.s_2.g(it, "it");
            onValueChanged.invoke(new FieldValue.StringValue(FieldValue.StringValue.Field.Email, it));
          }

          @Override
          public Object invoke(Object obj) {
            onChanged((String) obj);
            return j0_2.a;
          }
        }

        l_2 createdLambda3 = new EmailChanged();

        composer.J(createdLambda3);

        cachedEmail = createdLambda3;
      }

      l_2 onChanged3 = (l_2) cachedEmail;
      composer.O();

      LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(email, ofResource3, onChanged3, modifier6, null, null, 0, 0, false, enabled, false, null, null, null, null, composer, textFieldFlags, 0, 32240);

      androidx.compose.ui.e_2 modifier7 = t_2.i(androidx.compose.ui.e_2.a_6, s2.h_2.k(16));

      l0_2.a(modifier7, composer, 6);

      androidx.compose.ui.e_2 modifier8 = t_2.h(androidx.compose.ui.e_2.a_6, 0.0f, 1, null);
      String phoneNumber = profileForm.getPhoneNumber();
      TextRef ofResource4 = TextRef.CREATOR.ofResource(ResourceIds.phoneNumberLabel);
      NoOpStringLambda _NoOpStringLambda = NoOpStringLambda.INSTANCE;

      // The phone number gets fixed true and false flags instead of `enabled`, and a no-op
      // callback. It therefore never produces a FieldValue, whatever the enabled state.
      LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(phoneNumber, ofResource4, _NoOpStringLambda, modifier8, null, null, 0, 0, true, false, false, null, null, null, null, composer, 905973184, 0, 31984);

      androidx.compose.ui.e_2 modifier9 = androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_6, s2.h_2.k(16), 0.0f, 0.0f, 0.0f, 14, null);
      String sectionTitle = b2.i_2.a(ResourceIds.personalDetailsTitle, composer, 0);

      i0_2 labelLargeStyle = theme.Typography.labelLargeStyle();

      r3_2.b(sectionTitle, modifier9, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLargeStyle, composer, 48, 0, 65532);

      androidx.compose.ui.e_2 modifier10 = t_2.i(androidx.compose.ui.e_2.a_6, s2.h_2.k(8));

      l0_2.a(modifier10, composer, 6);

      androidx.compose.ui.e_2 modifier11 = t_2.h(androidx.compose.ui.e_2.a_6, 0.0f, 1, null);

      // Row with the gender dropdown and the date of birth field.
      composer.e(693286680);

      g0_2 rowMeasurePolicy = h0_2.a(arrangement.f(), alignment.k(), composer, 0);
      composer.e(-1323940314);

      int constructorParameter0 = q0.i_2.a(composer, 0);
      s_2 compositionLocalConstructor2 = composer.G();

      ez.a_2<y1.g_2> constructorParameter5 = constructorParameter1.a();
      ez.q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> modifierConsume = w_2.c(modifier11);

      if (!(composer.x() instanceof q0.e_2)) {
        q0.i_2.c();
      }
      composer.u();
      if (composer.o()) {
        composer.T(constructorParameter5);
      } else {
        composer.I();
      }
      Composer updater2 = f3_2.a(composer);

      f3_2.c(updater2, rowMeasurePolicy, constructorParameter1.e());

      f3_2.c(updater2, compositionLocalConstructor2, constructorParameter1.g());
      ez.p_2 constructorParameter7;

      constructorParameter7 = constructorParameter1.b();
      if (updater2.o() || !fz.s_2.b(updater2.g(), constructorParameter0)) {
        updater2.J(constructorParameter0);
        updater2.Q(constructorParameter0, constructorParameter7);
      }
      modifierConsume.g(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      y.j0_2 rowScope = y.j0_2.a;
      // The context is captured by GenderLabel below, which resolves option names outside
      // composition.
      Context context = composer.D(x0_2.g());

      androidx.compose.ui.e_2 modifier12 = y.i0_2.b(rowScope, modifier_, 1.0f, false, 2, null);
      Gender gender = profileForm.getGender();
      String gender_ = null;
      // The conditional resolve sits between e(1869589969) and O(), so the bracketing is the same
      // whether or not gender is null.
      composer.e(1869589969);

      if (gender != null) {
        gender_ = textref.compose.TextRefKt.resolve(gender.getDisplayString(), composer, 8);
      }
      composer.O();

      // A null gender, or one that resolves to null, is shown as an empty string.
      if (gender_ == null) {
        gender_ = "";
      }

      String selectedGender = gender_;
      TextRef ofResource5 = TextRef.CREATOR.ofResource(ResourceIds.genderLabel);
      final class GenderLabel extends fz.t_2<String> implements l_2<Gender, String> {

        GenderLabel() {
          super(1);
        }

        @Override
        public final String invoke(Gender it) {
          fz.s_2.g(it, "it");
          return it.getDisplayString().resolve(context);
        }
      }

      // Unlike the change callbacks, this label mapper is created anew on every run.
      l_2 genderLabel = new GenderLabel();
      composer.e(1869590163);

      boolean genderOptionChange = (458752 & dirty) == 131072;
      Object cachedGender = composer.g();

      if (genderOptionChange || cachedGender == Composer.a.a()) {
        final class GenderChanged extends fz.t_2 implements l_2 {
          GenderChanged() {
            super(1);
          }

          public final void onChanged(Gender it) {
            fz.s_2.g(it, "it");
            onValueChanged.invoke(new FieldValue.GenderValue(it));
          }

          @Override
          public Object invoke(Object obj) {
            onChanged((Gender) obj);
            return j0_2.a;
          }
        }

        l_2 createdLambda4 = new GenderChanged();

        composer.J(createdLambda4);
        cachedGender = createdLambda4;
      }

      l_2 onChanged4 = (l_2) cachedGender;
      composer.O();

      // Shifting genders' bits 7–9 right by 3 gives bits 4–6 (896 >> 3 = 112), the slot of the
      // second argument. enabled's bits shifted left by 18 give 3670016 (14 << 18), the slot of
      // the seventh argument.
      DropdownMenu.DropdownMenu(selectedGender, genders, genderLabel, onChanged4, modifier12, ofResource5, enabled, composer, ((dirty >> 3) & 112) | 262144 | ((dirty << 18) & 3670016), 0);
      l0_2.a(t_2.v(androidx.compose.ui.e_2.a_6, s2.h_2.k(16)), composer, 6);

      k3_2 defaults = k3_2.a;

      // These are default colors with no overrides. They are only read below, to build the colors
      // for the date-of-birth field.
      j3_2 colors = defaults.i(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 48, 2097151);
      androidx.compose.ui.e_2 modifier13 = y.i0_2.b(rowScope, modifier_, 1.0f, false, 2, null);

      // The date of birth field is read-only; taps open the date picker.
      androidx.compose.ui.e_2 modifier14 = androidx.compose.foundation.e_2.e(modifier13, enabled, null, null, onBirthDateClick, 6, null);
      String displayedDob = profileForm.getDisplayedDateOfBirth();
      // A missing date of birth is shown as an empty field.
      if (displayedDob == null) displayedDob = "";

      TextRef ofResource6 = TextRef.CREATOR.ofResource(ResourceIds.dateOfBirthLabel);

      {
        // This is read with the real `enabled` flag, although the field itself is passed a fixed
        // false.
        p1_2 colorsAddr = (p1_2) colors.j(enabled, composer, (dirty & 14)).getValue();
        long disabledTextColor = colorsAddr.C();


        composer.e(1869591227);

        // This value is cached once with no key check, so the same object is reused on every later
        // run.
        Object cachedInteraction = composer.g();
        if (cachedInteraction == Composer.a.a()) {
          Object interactionSourceCreated = ((x.l_2) null).a();
          cachedInteraction = interactionSourceCreated;
          composer.J(cachedInteraction);
        }
        x.m_2 interactionSource = (x.m_2) cachedInteraction;
        composer.O();


        {
          long interactionColor = ((p1_2) colors.b(enabled, !enabled, interactionSource, composer, (dirty & 14) | 384).getValue()).C();


          // A copy of the defaults with two colors replaced by the values read above. The field's
          // appearance therefore follows `enabled` even though its own flags are fixed.
          j3_2 dateOfBirthColors = defaults.i(0L, disabledTextColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, interactionColor, 0L, 0L, 0L, composer, 0, 0, 48, 1966077);
          // Uses the same fixed flags as the phone field and a callback that ignores input. The
          // date changes only via onBirthDateClick.
          LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(displayedDob, ofResource6, EmptyStringLambda.INSTANCE, modifier14, null, null, 0, 0, true, false, false, dateOfBirthColors, null, null, null, composer, 905970112, 0, 29936);
          composer.O();
          composer.P();

          composer.O();

          composer.O();

          androidx.compose.ui.e_2 modifier15 = t_2.i(androidx.compose.ui.e_2.a_6, s2.h_2.k(16));

          l0_2.a(modifier15, composer, 6);

          androidx.compose.ui.e_2 modifier16 = t_2.h(androidx.compose.ui.e_2.a_6, 0.0f, 1, null);
          String street = profileForm.getStreet();
          TextRef ofResource7 = TextRef.CREATOR.ofResource(ResourceIds.streetLabel);
          composer.e(-821241110);

          boolean onChanged5 = (458752 & dirty) == 131072;
          Object cachedStreet = composer.g();
          if (onChanged5 || cachedStreet == Composer.a.a()) {
            final class StreetChanged extends fz.t_2 implements l_2 {

              StreetChanged() {
                super(1);
              }

              public final void onChanged(String it) {
                fz.s_2.g(it, "it");

                onValueChanged.invoke(new FieldValue.StringValue(FieldValue.StringValue.Field.Street, it));
              }

              @Override
              public Object invoke(Object obj) {
                onChanged((String) obj);
                return j0_2.a;
              }
            }

            l_2 createdLambda6 = new StreetChanged();

            composer.J(createdLambda6);


            cachedStreet = createdLambda6;
          }

          l_2 onChanged6 = (l_2) cachedStreet;
          composer.O();

          LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(street, ofResource7, onChanged6, modifier16, null, null, 0, 0, false, enabled, false, null, null, null, null, composer, textFieldFlags, 0, 32240);


          androidx.compose.ui.e_2 modifier17 = androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_6, s2.h_2.k(16), 0.0f, 0.0f, 0.0f, 14, null);
          String sectionTitle2 = b2.i_2.a(ResourceIds.addressTitle, composer, 0);

          i0_2 labelLargeStyle2 = theme.Typography.labelLargeStyle();

          r3_2.b(sectionTitle2, modifier17, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLargeStyle2, composer, 48, 0, 65532);

          androidx.compose.ui.e_2 modifier18 = t_2.i(androidx.compose.ui.e_2.a_6, s2.h_2.k(8));

          l0_2.a(modifier18, composer, 6);

          androidx.compose.ui.e_2 modifier19 = t_2.h(androidx.compose.ui.e_2.a_6, 0.0f, 1, null);
          String city = profileForm.getCity();
          TextRef ofResource8 = TextRef.CREATOR.ofResource(ResourceIds.cityLabel);

          composer.e(-821240525);

          boolean onChanged7 = (458752 & dirty) == 131072;
          Object cachedCity = composer.g();
          if (onChanged7 || cachedCity == Composer.a.a()) {
            final class CityChanged extends fz.t_2 implements l_2 {
              CityChanged() {
                super(1);
              }

              public final void onChanged(String it) {
                fz.s_2.g(it, "it");
                onValueChanged.invoke(new FieldValue.StringValue(FieldValue.StringValue.Field.City, it));
              }

              @Override
              public Object invoke(Object obj) {
                onChanged((String) obj);
                return j0_2.a;
              }
            }

            l_2 createdLambda7 = new CityChanged();

            composer.J(createdLambda7);
            cachedCity = createdLambda7;
          }

          l_2 onChanged8 = (l_2) cachedCity;
          composer.O();

          LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(city, ofResource8, onChanged8, modifier19, null, null, 0, 0, false, enabled, false, null, null, null, null, composer, textFieldFlags, 0, 32240);

          androidx.compose.ui.e_2 modifier20 = t_2.i(androidx.compose.ui.e_2.a_6, s2.h_2.k(16));

          l0_2.a(modifier20, composer, 6);

          // Row with the zip code field and the country dropdown.
          composer.e(693286680);

          g0_2 rowMeasurePolicy2 = h0_2.a(arrangement.f(), alignment.k(), composer, 0);
          composer.e(-1323940314);

          int constructorParameter8 = q0.i_2.a(composer, 0);
          s_2 compositionLocalConstructor4 = composer.G();

          ez.a_2<y1.g_2> constructorParameter11 = constructorParameter1.a();
          // This row gets no width modifier, unlike the first row, which uses modifier11.
          ez.q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> modifierConsume3 = w_2.c(androidx.compose.ui.e_2.a_6);

          if (!(composer.x() instanceof q0.e_2)) {
            q0.i_2.c();
          }
          composer.u();
          if (composer.o()) {
            composer.T(constructorParameter11);
          } else {
            composer.I();
          }
          Composer updater3 = f3_2.a(composer);

          f3_2.c(updater3, rowMeasurePolicy2, constructorParameter1.e());

          f3_2.c(updater3, compositionLocalConstructor4, constructorParameter1.g());
          ez.p_2 constructorParameter13;

          constructorParameter13 = constructorParameter1.b();
          if (updater3.o() || !fz.s_2.b(updater3.g(), constructorParameter8)) {
            updater3.J(constructorParameter8);
            updater3.Q(constructorParameter8, constructorParameter13);
          }

          modifierConsume3.g(h2_2.a(h2_2.b(composer)), composer, 0);
          composer.e(2058660585);
          androidx.compose.ui.e_2 modifier21 = y.i0_2.b(rowScope, androidx.compose.ui.e_2.a_6, 1.0f, false, 2, null);
          String zipCode = profileForm.getZipCode();
          TextRef ofResource9 = TextRef.CREATOR.ofResource(ResourceIds.zipCodeLabel);
          composer.e(1869592703);

          boolean zipCodeChange = (458752 & dirty) == 131072;
          Object cachedZipCode = composer.g();
          if (zipCodeChange || cachedZipCode == Composer.a.a()) {
            final class ZipCodeChanged extends fz.t_2 implements l_2 {
              ZipCodeChanged() {
                super(1);
              }

              public final void onChanged(String it) {
                fz.s_2.g(it, "it");
                onValueChanged.invoke(new FieldValue.StringValue(FieldValue.StringValue.Field.ZipCode, it));
              }

              @Override
              public Object invoke(Object obj) {
                onChanged((String) obj);
                return j0_2.a;
              }
            }

            l_2 createdLambda5 = new ZipCodeChanged();

            composer.J(createdLambda5);
            cachedZipCode = createdLambda5;
          }

          l_2 onZipCodeChanged = (l_2) cachedZipCode;
          composer.O();

          // Uses its own low bits (64) instead of textFieldFlags, but the same enabled shift.
          LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(zipCode, ofResource9, onZipCodeChanged, modifier21, null, null, 0, 0, false, enabled, false, null, null, null, null, composer, ((dirty << 27) & 1879048192) | 64, 0, 32240);

          l0_2.a(t_2.v(androidx.compose.ui.e_2.a_6, s2.h_2.k(16)), composer, 6);

          androidx.compose.ui.e_2 modifier22 = y.i0_2.b(rowScope, androidx.compose.ui.e_2.a_6, 1.0f, false, 2, null);
          // getSelectedCountry() is dereferenced without a check, so the form needs a selected
          // country.
          String countryLabel = profileForm.getSelectedCountry().getDisplayCountry();
          TextRef ofResource10 = TextRef.CREATOR.ofResource(ResourceIds.countryLabel);
          ErrorTextSelector _ErrorTextSelector = ErrorTextSelector.INSTANCE;

          composer.e(1869593156);
          boolean countryInputChanged = (458752 & dirty) == 131072;
          Object cachedCountry = composer.g();

          if (countryInputChanged || cachedCountry == Composer.a.a()) {
            final class CountryChanged extends fz.t_2 implements l_2 {
              CountryChanged() {
                super(1);
              }

              public final void onChanged(CountryInfo it) {
                fz.s_2.g(it, "it");
                onValueChanged.invoke(new FieldValue.CountryValue(it));
              }

              @Override
              public Object invoke(Object obj) {
                onChanged((CountryInfo) obj);
                return j0_2.a;
              }
            }

            l_2 createdLambda = new CountryChanged();

            composer.J(createdLambda);

            cachedCountry = createdLambda;
          }

          l_2 onChanged9 = (l_2) cachedCountry;
          composer.O();

          // countries' bits 10–12 shifted right by 6 give 112, the second-argument slot. enabled
          // is placed in the seventh slot exactly as for the gender dropdown.
          DropdownMenu.DropdownMenu(countryLabel, countries, _ErrorTextSelector, onChanged9, modifier22, ofResource10, enabled, composer, ((dirty >> 6) & 112) | 262528 | ((dirty << 18) & 3670016), 0);

          composer.O();
          composer.P();

          composer.O();
          composer.O();

          // These calls close the column groups opened at 117–158.
          composer.O();
          composer.P();

          composer.O();
          composer.O();

          if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
          }
        }
      }
    } else {
      composer.C();
    }

    f2_2 scope = composer.z();
    if (scope == null) return;

    // Re-runs this composable with the same arguments on recomposition.
    final class RenderSelvaTecFormBlock extends fz.t_2 implements ez.p_2 {
      RenderSelvaTecFormBlock() {
        super(2);
      }

      public final void render(Composer composer, int force) {
        ManageSelvaTecAccountContentKt.selvaTecForm(enabled, profileForm, genders, countries, onBirthDateClick, onValueChanged, composer, v1_2.a(changed | 1));
      }

      @Override
      public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return j0_2.a;
      }
    }

    scope.a(new RenderSelvaTecFormBlock());
  }
}
