/*
 * Renders an editable profile form in Jetpack Compose from a ProfileState and reports every edit
 * through one callback. manageSelvaTecAccountContent turns the state into an enabled flag, the
 * form values and immutable gender and country lists, then passes them to selvaTecForm.
 * selvaTecForm builds a scrolling column of text fields, section titles and two rows that hold the
 * dropdowns. Each editable field wraps onValueChanged in a remembered lambda that tags the new
 * value with its field as a FieldValue, so the caller owns the state and the form only shows it.
 * Both functions follow the Compose restart-group protocol: they compute dirty flags, skip the
 * body when nothing changed, and register a block that re-runs them with the same arguments.
 */
package feature.selvatec.account;

import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import composables.DropdownMenu;
import composables.LabeledOutlinedTextFieldKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.resources3.ResourceIds;

import kotlin.Unit;

import text2.TextRef;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;

/**
 * Only static composables live here; the class keeps no state between calls.
 */
public final class ManageSelvaTecAccountContentKt {

  /**
   * changed carries the caller's flags, three bits per argument starting at bit 1 (masks 14, 112,
   * 896), with bit 0 used as the force bit.
   */
  public static final void manageSelvaTecAccountContent(ProfileState viewState, final kotlin.jvm.functions.Function0<Unit> onBirthDateClick, final Function1<? super FieldValue, Unit> onValueChanged, Composer composerImpl, int changed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewState, "viewState");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBirthDateClick, "onBirthDateClick");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
    // The restart group opened here must be closed by endRestartGroup on both the render path and
    // the skip path, or the composer's slot table goes out of step.
    Composer composer = composerImpl.startRestartGroup(-929665853);
    // When the caller left viewState's slot unknown (changed & 14 == 0), the composer compares it
    // with the last value: 4 means different, 2 means same. Example: changed = 0 and an equal
    // viewState gives dirty = 2.
    int dirty = ((changed & 14) == 0) ? ((composer.changed(viewState)) ? 4 : 2) | changed : changed;
    // Callbacks are compared by instance: a new lambda object sets 32 (or 256 for onValueChanged),
    // the same object sets 16 (or 128).
    if ((changed & 112) == 0) dirty |= (composer.changedInstance(onBirthDateClick)) ? 32 : 16;
    if ((changed & 896) == 0) dirty |= (composer.changedInstance(onValueChanged)) ? 256 : 128;
    // 146 = 2 + 16 + 128, so every argument slot reads 2. The body is skipped only then, and only
    // if composer.getSkipping() also holds; otherwise the form is rebuilt.
    if (!((dirty & 731) == 146 && composer.getSkipping())) {
      // Trace start and trace end are guarded by the same check, so they always come in pairs.
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventStart(-929665853, dirty, -1, "com.example.feature.payment.selvatec.account.ManageSelvaTecAccountContent (ManageSelvaTecAccountContent.kt:41)");
      }
      // Shifting by 9 moves the callback bits into selvaTecForm's slots 4 and 5: 112 << 9 = 57344
      // and 896 << 9 = 458752. viewState's bits are not passed on, because the form receives
      // values derived from it.
      selvaTecForm(viewState.isEnabled(), ManageSelvaTecAccountKt.asState(viewState), kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) viewState.getGenders()), kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) viewState.getCountries()), onBirthDateClick, onValueChanged, composer, ((dirty << 9) & 57344) | ((dirty << 9) & 458752));
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
      }
    } else {
      // Skipping still moves the composer past this group's stored slots, so the groups that
      // follow line up with their earlier positions.
      composer.skipToGroupEnd();
    }
    // endRestartGroup returns null when this group needs no recompose scope; then no restart block
    // is registered.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope == null) {
      return;
    }

    // Re-runs this composable with the same arguments on recomposition.
    final class ManageSelvaTecAccountBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
      ManageSelvaTecAccountBlock() {
        super(2);
      }

      public final void render(Composer composer, int force) {
        // changed | 1 sets the force bit. Because 731 includes bit 0 and 146 does not, a set force
        // bit makes the skip test fail, so the restarted call always runs its body.
        ManageSelvaTecAccountContentKt.manageSelvaTecAccountContent(viewState, onBirthDateClick, onValueChanged, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      }

      @Override
      public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      }
    }

    // The block captures viewState and both callbacks as they are now and is stored on this
    // group's recompose scope.
    scope.updateScope(new ManageSelvaTecAccountBlock());
  }


  /**
   * Six argument slots occupy bits 1 to 18 of changed; slot 5 (onValueChanged) is mask 458752.
   * enabled reaches every editable field, both dropdowns and the date field's colors and click
   * handling.
   */
  private static final void selvaTecForm(final boolean enabled, final ProfileState.ProfileForm profileForm, final kotlinx.collections.immutable.ImmutableList<? extends Gender> genders, final kotlinx.collections.immutable.ImmutableList<CountryInfo> countries, final kotlin.jvm.functions.Function0<Unit> onBirthDateClick, final Function1<? super FieldValue, Unit> onValueChanged, Composer composerImpl, int changed) {
    int dirty = changed;
    Composer composer = composerImpl.startRestartGroup(-81340406);


    // Every slot the caller left unknown is filled here. When called from
    // manageSelvaTecAccountContent, only slots 4 and 5 arrive filled, so enabled, profileForm,
    // genders and countries are always compared at this point.
    if ((dirty & 14) == 0) dirty |= composer.changed(enabled) ? 4 : 2;

    if ((dirty & 112) == 0) dirty |= (composer.changed(profileForm)) ? 32 : 16;

    if ((dirty & 896) == 0) dirty |= (composer.changed(genders)) ? 256 : 128;

    if ((dirty & 7168) == 0) dirty |= (composer.changed(countries)) ? 2048 : 1024;

    if ((dirty & 57344) == 0) dirty |= (composer.changedInstance(onBirthDateClick)) ? 16384 : 8192;

    if ((dirty & 458752) == 0) dirty |= (composer.changedInstance(onValueChanged)) ? 131072 : 65536;

    // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, so the form is skipped only when all six slots
    // read 2 (same), the force bit is clear, and the composer allows skipping.
    if (!((374491 & dirty) == 74898 && composer.getSkipping())) {
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
        androidx.compose.runtime.ComposerKt.traceEventStart(-81340406, dirty, -1, "com.example.feature.payment.selvatec.account.SelvaTecForm (ManageSelvaTecAccountContent.kt:60)");
      }

      // Scrollable, padded column holding the whole form.
      androidx.compose.ui.Modifier.Companion parentScrollState = androidx.compose.ui.Modifier.Companion;
      // The scroll state is remembered, so the scroll position survives recomposition. The 16 dp
      // padding comes after verticalScroll, so it sits inside the scrolled content.
      androidx.compose.ui.Modifier padding = ComposeJavaInterop.padding(ScrollKt.verticalScroll(parentScrollState, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), ComposeJavaInterop.Dp(16));

      // The column's outer group; it is the last group closed in the body, after both rows and the
      // column node have been closed.
      composer.startReplaceableGroup(-483455358);

      androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
      androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.getTop();
      androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;

      // Top arrangement with start alignment stacks the children from the top, each aligned to the
      // start edge.
      MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);

      // The composite key hash is written to the node further down only when it is first inserted
      // or when it differs from the remembered hash.
      int constructorParameter = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap compositionLocalConstructor = composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.node.ComposeUiNode.Companion constructorParameter1 = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructorParameter2 = constructorParameter1.getConstructor();
      kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> modifierConsume2 = LayoutKt.modifierMaterializerOf(padding);

      // The applier is checked before any node is created or reused.
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();

      // First composition creates a new layout node; later compositions reuse the existing node
      // and only update it.
      if (composer.getInserting()) {
        composer.createNode(constructorParameter2);
      } else {
        composer.useNode();
      }

      Composer updater = ComposeJavaInterop.Updater(composer);
      // Measure policy and composition locals are written through the updater, which applies a
      // value only when it is new or has changed.
      ComposeJavaInterop.set(updater, columnMeasurePolicy, constructorParameter1.getSetMeasurePolicy());
      ComposeJavaInterop.set(updater, compositionLocalConstructor, constructorParameter1.getSetResolvedCompositionLocals());


      kotlin.jvm.functions.Function2 constructorParameter3;

      constructorParameter3 = constructorParameter1.getSetCompositeKeyHash();
      if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), constructorParameter)) {
        updater.updateRememberedValue(constructorParameter);
        updater.apply(constructorParameter, constructorParameter3);
      }

      // Applies the padded, scrolling modifier to the column node before its children are
      // composed.
      modifierConsume2.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
      // The column's content group; it closes just before the column node ends.
      composer.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

      // The intro text uses the theme's text color and the bodyMedium style; the remaining Text
      // parameters keep their defaults.
      ComposeJavaInterop.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.introText, composer, 0), null, theme.AppTheme.getThemeColors(composer, 0).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.Typography.bodyMediumStyle(), composer, 0, 0, 65530);
      androidx.compose.ui.Modifier modifier = ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(16));

      // 16 dp spacers separate consecutive fields; 8 dp spacers follow the section titles.
      SpacerKt.Spacer(modifier, composer, 6);

      androidx.compose.ui.Modifier.Companion modifier_ = androidx.compose.ui.Modifier.Companion;

      // Each full-width field reads its value from profileForm and its label from a string
      // resource wrapped in a TextRef.
      androidx.compose.ui.Modifier modifier2 = SizeKt.fillMaxWidth(modifier_, 1.0f);
      String firstName = profileForm.getFirstName();
      TextRef ofResource = TextRef.CREATOR.ofResource(ResourceIds.firstNameLabel);
      // Each callback is remembered in its own replaceable group with a distinct key, so the
      // composer finds the right cached lambda for each field.
      composer.startReplaceableGroup(-821244578);

      // The change callbacks are remembered and only recreated when onValueChanged changes.
      boolean firstNameChange = (458752 & dirty) == 131072;
      Object cachedFirstName = composer.rememberedValue();
      // firstNameChange is true only when slot 5 reads 131072 = 4 << 15, "different". When it
      // reads 65536 ("same"), the cached lambda is reused. rememberedValue returns Composer.Empty
      // on the first composition, which forces a lambda to be created.
      if (firstNameChange || cachedFirstName == Composer.Companion.getEmpty()) {
        final class FirstNameChanged extends kotlin.jvm.internal.Lambda implements Function1 {
          FirstNameChanged() {
            super(1);
          }

          /**
           * Wraps the typed text as a FirstName StringValue and forwards it; the form keeps no
           * copy of the text.
           */
          public final void onChanged(String it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            onValueChanged.invoke(new FieldValue.StringValue(FieldValue.StringValue.Field.FirstName, it));
          }

          @Override
          public Object invoke(Object obj) {
            onChanged((String) obj);
            return Unit.INSTANCE;
          }
        }

        Function1 createdLambda = new FirstNameChanged();

        // Stores the lambda in the slot table, so the next composition gets it back from
        // rememberedValue.
        composer.updateRememberedValue(createdLambda);

        cachedFirstName = createdLambda;
      }

      Function1 onChanged = (Function1) cachedFirstName;
      composer.endReplaceableGroup();

      // dirty << 27 moves enabled's slot (mask 14) to bits 28 to 30 (14 << 27 = 1879048192), the
      // callee's slot for its tenth argument, where enabled is passed. The same value serves first
      // name, last name, email, street and city.
      int textFieldFlags = ((dirty << 27) & 1879048192) | 3136;

      // The tenth argument is enabled. The ninth is false here and true only for the phone and
      // date of birth fields.
      LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(firstName, ofResource, onChanged, modifier2, null, null, 0, 0, false, enabled, false, null, null, null, null, composer, textFieldFlags, 0, 32240);

      androidx.compose.ui.Modifier modifier3 = ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(16));

      SpacerKt.Spacer(modifier3, composer, 6);

      androidx.compose.ui.Modifier modifier4 = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
      String lastName = profileForm.getLastName();
      TextRef ofResource2 = TextRef.CREATOR.ofResource(ResourceIds.lastNameLabel);
      composer.startReplaceableGroup(-821244178);

      // Same rule as for first name: the lambda is rebuilt only when onValueChanged is a new
      // instance or nothing is cached yet.
      boolean lastNameChange = (458752 & dirty) == 131072;
      Object cachedLastName = composer.rememberedValue();
      if (lastNameChange || cachedLastName == Composer.Companion.getEmpty()) {
        final class LastNameChanged extends kotlin.jvm.internal.Lambda implements Function1 {
          LastNameChanged() {
            super(1);
          }

          public final void onChanged(String it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            // The only difference between the string callbacks is the Field tag; here it is
            // LastName.
            onValueChanged.invoke(new FieldValue.StringValue(FieldValue.StringValue.Field.LastName, it));
          }

          @Override
          public Object invoke(Object obj) {
            onChanged((String) obj);
            return Unit.INSTANCE;
          }
        }

        Function1 createdLambda2 = new LastNameChanged();

        composer.updateRememberedValue(createdLambda2);

        cachedLastName = createdLambda2;
      }

      Function1 onChanged2 = (Function1) cachedLastName;
      composer.endReplaceableGroup();

      // textFieldFlags can be reused because the argument positions match the first-name call.
      LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(lastName, ofResource2, onChanged2, modifier4, null, null, 0, 0, false, enabled, false, null, null, null, null, composer, textFieldFlags, 0, 32240);

      androidx.compose.ui.Modifier modifier5 = ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(16));

      SpacerKt.Spacer(modifier5, composer, 6);

      androidx.compose.ui.Modifier modifier6 = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
      String email = profileForm.getEmail();
      TextRef ofResource3 = TextRef.CREATOR.ofResource(ResourceIds.emailLabel);
      composer.startReplaceableGroup(-821243785);

      boolean emailChange = (458752 & dirty) == 131072;
      Object cachedEmail = composer.rememberedValue();
      if (emailChange || cachedEmail == Composer.Companion.getEmpty()) {
        final class EmailChanged extends kotlin.jvm.internal.Lambda implements Function1 {
          EmailChanged() {
            super(1);
          }

          public final void onChanged(String it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            // Email edits are forwarded tagged as Email.
            onValueChanged.invoke(new FieldValue.StringValue(FieldValue.StringValue.Field.Email, it));
          }

          @Override
          public Object invoke(Object obj) {
            onChanged((String) obj);
            return Unit.INSTANCE;
          }
        }

        Function1 createdLambda3 = new EmailChanged();

        composer.updateRememberedValue(createdLambda3);

        cachedEmail = createdLambda3;
      }

      Function1 onChanged3 = (Function1) cachedEmail;
      composer.endReplaceableGroup();

      LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(email, ofResource3, onChanged3, modifier6, null, null, 0, 0, false, enabled, false, null, null, null, null, composer, textFieldFlags, 0, 32240);

      androidx.compose.ui.Modifier modifier7 = ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(16));

      SpacerKt.Spacer(modifier7, composer, 6);

      androidx.compose.ui.Modifier modifier8 = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
      String phoneNumber = profileForm.getPhoneNumber();
      TextRef ofResource4 = TextRef.CREATOR.ofResource(ResourceIds.phoneNumberLabel);
      NoOpStringLambda _NoOpStringLambda = NoOpStringLambda.INSTANCE;

      // Phone number: the enabled slot is hard-coded false and the ninth argument true, so enabled
      // is ignored, and edits go to NoOpStringLambda and are dropped. A fixed flag literal
      // replaces textFieldFlags because enabled is not passed.
      LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(phoneNumber, ofResource4, _NoOpStringLambda, modifier8, null, null, 0, 0, true, false, false, null, null, null, null, composer, 905973184, 0, 31984);

      // Only the first of the four padding values is 16 dp; the other three are zero.
      androidx.compose.ui.Modifier modifier9 = ComposeJavaInterop.padding(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(16), 0.0f, 0.0f, 0.0f);
      String sectionTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.personalDetailsTitle, composer, 0);

      TextStyle labelLargeStyle = theme.Typography.labelLargeStyle();

      // The section title uses labelLarge with the default color, unlike the intro text, which
      // sets the theme color.
      ComposeJavaInterop.Text(sectionTitle, modifier9, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLargeStyle, composer, 48, 0, 65532);

      androidx.compose.ui.Modifier modifier10 = ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(8));

      SpacerKt.Spacer(modifier10, composer, 6);

      androidx.compose.ui.Modifier modifier11 = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);

      // Row with the gender dropdown and the date of birth field.
      composer.startReplaceableGroup(693286680);

      // Start arrangement with top alignment places the two children side by side, aligned at the
      // top.
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
      composer.startReplaceableGroup(-1323940314);

      // Repeats the column's node setup for this row, with its own key hash and the full-width
      // modifier.
      int constructorParameter0 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap compositionLocalConstructor2 = composer.getCurrentCompositionLocalMap();

      kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructorParameter5 = constructorParameter1.getConstructor();
      kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> modifierConsume = LayoutKt.modifierMaterializerOf(modifier11);

      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructorParameter5);
      } else {
        composer.useNode();
      }
      Composer updater2 = ComposeJavaInterop.Updater(composer);

      ComposeJavaInterop.set(updater2, rowMeasurePolicy, constructorParameter1.getSetMeasurePolicy());

      ComposeJavaInterop.set(updater2, compositionLocalConstructor2, constructorParameter1.getSetResolvedCompositionLocals());
      kotlin.jvm.functions.Function2 constructorParameter7;

      constructorParameter7 = constructorParameter1.getSetCompositeKeyHash();
      if (updater2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.rememberedValue(), constructorParameter0)) {
        updater2.updateRememberedValue(constructorParameter0);
        updater2.apply(constructorParameter0, constructorParameter7);
      }
      modifierConsume.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
      // LocalContext is read here because GenderLabel resolves display strings for each dropdown
      // item through the context rather than through a composable call.
      Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

      // Giving both row children weight 1 with fill splits the width left after the 16 dp spacer
      // equally between them.
      androidx.compose.ui.Modifier modifier12 = rowScope.weight(modifier_, 1.0f, true);
      Gender gender = profileForm.getGender();
      String gender_ = null;
      // The composable resolve call runs only when a gender is set, so it gets its own group; this
      // keeps slot positions the same whether gender is null or not.
      composer.startReplaceableGroup(1869589969);

      if (gender != null) {
        gender_ = textref.compose.TextRefKt.resolve(gender.getDisplayString(), composer, 8);
      }
      composer.endReplaceableGroup();

      // With no gender selected, the dropdown shows an empty string.
      if (gender_ == null) {
        gender_ = "";
      }

      String selectedGender = gender_;
      TextRef ofResource5 = TextRef.CREATOR.ofResource(ResourceIds.genderLabel);
      // Maps each Gender option to its display text using the captured context. Unlike the change
      // callbacks, it is created anew on every composition.
      final class GenderLabel extends kotlin.jvm.internal.Lambda<String> implements Function1<Gender, String> {

        GenderLabel() {
          super(1);
        }

        @Override
        public final String invoke(Gender it) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
          return it.getDisplayString().resolve(context);
        }
      }

      Function1 genderLabel = new GenderLabel();
      composer.startReplaceableGroup(1869590163);

      boolean genderOptionChange = (458752 & dirty) == 131072;
      Object cachedGender = composer.rememberedValue();

      if (genderOptionChange || cachedGender == Composer.Companion.getEmpty()) {
        final class GenderChanged extends kotlin.jvm.internal.Lambda implements Function1 {
          GenderChanged() {
            super(1);
          }

          public final void onChanged(Gender it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            // Forwards the picked Gender wrapped in a GenderValue.
            onValueChanged.invoke(new FieldValue.GenderValue(it));
          }

          @Override
          public Object invoke(Object obj) {
            onChanged((Gender) obj);
            return Unit.INSTANCE;
          }
        }

        Function1 createdLambda4 = new GenderChanged();

        composer.updateRememberedValue(createdLambda4);
        cachedGender = createdLambda4;
      }

      Function1 onChanged4 = (Function1) cachedGender;
      composer.endReplaceableGroup();

      // dirty >> 3 moves the genders slot (896) to slot 1 (112), its position here. dirty << 18
      // moves enabled's slot (14) to slot 6 (3670016), matching the enabled argument. 262144 stays
      // fixed.
      DropdownMenu.DropdownMenu(selectedGender, genders, genderLabel, onChanged4, modifier12, ofResource5, enabled, composer, ((dirty >> 3) & 112) | 262144 | ((dirty << 18) & 3670016), 0);
      SpacerKt.Spacer(ComposeJavaInterop.width(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(16)), composer, 6);

      TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;

      // Base colors for the date of birth field; its text and label colors are read from them and
      // passed to dateOfBirthColors.
      TextFieldColors colors = FormColors.defaultTextFieldColors(composer, 0);
      androidx.compose.ui.Modifier modifier13 = rowScope.weight(modifier_, 1.0f, true);

      // The date of birth field is read-only; taps open the date picker.
      androidx.compose.ui.Modifier modifier14 = ComposeJavaInterop.clickable(modifier13, enabled, null, null, onBirthDateClick);
      // A null displayed date shows as an empty field.
      String displayedDob = profileForm.getDisplayedDateOfBirth();
      if (displayedDob == null) displayedDob = "";

      TextRef ofResource6 = TextRef.CREATOR.ofResource(ResourceIds.dateOfBirthLabel);

      {
        // Reads the text color for the current enabled state; dirty & 14 passes enabled's flags
        // through as this call's first slot.
        Color colorsAddr = (Color) colors.textColor(enabled, composer, (dirty & 14)).getValue();
        long disabledTextColor = FormColors.colorValue(colorsAddr);


        composer.startReplaceableGroup(1869591227);

        // The interaction source is created only when nothing is cached, so one instance lasts for
        // the life of this group.
        Object cachedInteraction = composer.rememberedValue();
        if (cachedInteraction == Composer.Companion.getEmpty()) {
          Object interactionSourceCreated = ((androidx.compose.foundation.interaction.InteractionSourceKt) null).MutableInteractionSource();
          cachedInteraction = interactionSourceCreated;
          composer.updateRememberedValue(cachedInteraction);
        }
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cachedInteraction;
        composer.endReplaceableGroup();


        {
          // The label color depends on enabled and on the remembered interaction source; it
          // becomes the second color passed to dateOfBirthColors.
          long interactionColor = FormColors.colorValue(colors.labelColor(enabled, !enabled, interactionSource, composer, (dirty & 14) | 384).getValue());


          TextFieldColors dateOfBirthColors = FormColors.dateOfBirthColors(disabledTextColor, interactionColor, composer, 0);
          // Date field: edits go to EmptyStringLambda and are dropped, and false is passed in the
          // enabled slot, so only the clickable modifier reacts, through onBirthDateClick.
          LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(displayedDob, ofResource6, EmptyStringLambda.INSTANCE, modifier14, null, null, 0, 0, true, false, false, dateOfBirthColors, null, null, null, composer, 905970112, 0, 29936);
          // Closes the first row in the reverse order of opening: content group, node, node group,
          // then the row's outer group.
          composer.endReplaceableGroup();
          composer.endNode();

          composer.endReplaceableGroup();

          composer.endReplaceableGroup();

          androidx.compose.ui.Modifier modifier15 = ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(16));

          SpacerKt.Spacer(modifier15, composer, 6);

          androidx.compose.ui.Modifier modifier16 = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
          String street = profileForm.getStreet();
          TextRef ofResource7 = TextRef.CREATOR.ofResource(ResourceIds.streetLabel);
          composer.startReplaceableGroup(-821241110);

          // Street, city and zip code follow the same remember rule as the fields above.
          boolean onChanged5 = (458752 & dirty) == 131072;
          Object cachedStreet = composer.rememberedValue();
          if (onChanged5 || cachedStreet == Composer.Companion.getEmpty()) {
            final class StreetChanged extends kotlin.jvm.internal.Lambda implements Function1 {

              StreetChanged() {
                super(1);
              }

              public final void onChanged(String it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

                // Street edits are forwarded tagged as Street.
                onValueChanged.invoke(new FieldValue.StringValue(FieldValue.StringValue.Field.Street, it));
              }

              @Override
              public Object invoke(Object obj) {
                onChanged((String) obj);
                return Unit.INSTANCE;
              }
            }

            Function1 createdLambda6 = new StreetChanged();

            composer.updateRememberedValue(createdLambda6);


            cachedStreet = createdLambda6;
          }

          Function1 onChanged6 = (Function1) cachedStreet;
          composer.endReplaceableGroup();

          LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(street, ofResource7, onChanged6, modifier16, null, null, 0, 0, false, enabled, false, null, null, null, null, composer, textFieldFlags, 0, 32240);


          androidx.compose.ui.Modifier modifier17 = ComposeJavaInterop.padding(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(16), 0.0f, 0.0f, 0.0f);
          String sectionTitle2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.addressTitle, composer, 0);

          TextStyle labelLargeStyle2 = theme.Typography.labelLargeStyle();

          // The address title is indented and styled the same way as the personal details title.
          ComposeJavaInterop.Text(sectionTitle2, modifier17, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLargeStyle2, composer, 48, 0, 65532);

          androidx.compose.ui.Modifier modifier18 = ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(8));

          SpacerKt.Spacer(modifier18, composer, 6);

          androidx.compose.ui.Modifier modifier19 = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
          String city = profileForm.getCity();
          TextRef ofResource8 = TextRef.CREATOR.ofResource(ResourceIds.cityLabel);

          composer.startReplaceableGroup(-821240525);

          boolean onChanged7 = (458752 & dirty) == 131072;
          Object cachedCity = composer.rememberedValue();
          if (onChanged7 || cachedCity == Composer.Companion.getEmpty()) {
            final class CityChanged extends kotlin.jvm.internal.Lambda implements Function1 {
              CityChanged() {
                super(1);
              }

              public final void onChanged(String it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // City edits are forwarded tagged as City.
                onValueChanged.invoke(new FieldValue.StringValue(FieldValue.StringValue.Field.City, it));
              }

              @Override
              public Object invoke(Object obj) {
                onChanged((String) obj);
                return Unit.INSTANCE;
              }
            }

            Function1 createdLambda7 = new CityChanged();

            composer.updateRememberedValue(createdLambda7);
            cachedCity = createdLambda7;
          }

          Function1 onChanged8 = (Function1) cachedCity;
          composer.endReplaceableGroup();

          LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(city, ofResource8, onChanged8, modifier19, null, null, 0, 0, false, enabled, false, null, null, null, null, composer, textFieldFlags, 0, 32240);

          androidx.compose.ui.Modifier modifier20 = ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(16));

          SpacerKt.Spacer(modifier20, composer, 6);

          // Row with the zip code field and the country dropdown.
          composer.startReplaceableGroup(693286680);

          // The second row uses the same node setup, but its modifier is the plain Modifier rather
          // than fillMaxWidth.
          MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
          composer.startReplaceableGroup(-1323940314);

          int constructorParameter8 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
          CompositionLocalMap compositionLocalConstructor4 = composer.getCurrentCompositionLocalMap();

          kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> constructorParameter11 = constructorParameter1.getConstructor();
          kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> modifierConsume3 = LayoutKt.modifierMaterializerOf(androidx.compose.ui.Modifier.Companion);

          if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
          }
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(constructorParameter11);
          } else {
            composer.useNode();
          }
          Composer updater3 = ComposeJavaInterop.Updater(composer);

          ComposeJavaInterop.set(updater3, rowMeasurePolicy2, constructorParameter1.getSetMeasurePolicy());

          ComposeJavaInterop.set(updater3, compositionLocalConstructor4, constructorParameter1.getSetResolvedCompositionLocals());
          kotlin.jvm.functions.Function2 constructorParameter13;

          constructorParameter13 = constructorParameter1.getSetCompositeKeyHash();
          if (updater3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater3.rememberedValue(), constructorParameter8)) {
            updater3.updateRememberedValue(constructorParameter8);
            updater3.apply(constructorParameter8, constructorParameter13);
          }

          modifierConsume3.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
          composer.startReplaceableGroup(2058660585);
          // rowScope from the first row is reused; RowScopeInstance.INSTANCE is one shared object,
          // so weight works the same way here.
          androidx.compose.ui.Modifier modifier21 = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
          String zipCode = profileForm.getZipCode();
          TextRef ofResource9 = TextRef.CREATOR.ofResource(ResourceIds.zipCodeLabel);
          composer.startReplaceableGroup(1869592703);

          boolean zipCodeChange = (458752 & dirty) == 131072;
          Object cachedZipCode = composer.rememberedValue();
          if (zipCodeChange || cachedZipCode == Composer.Companion.getEmpty()) {
            final class ZipCodeChanged extends kotlin.jvm.internal.Lambda implements Function1 {
              ZipCodeChanged() {
                super(1);
              }

              public final void onChanged(String it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Zip code edits are forwarded tagged as ZipCode.
                onValueChanged.invoke(new FieldValue.StringValue(FieldValue.StringValue.Field.ZipCode, it));
              }

              @Override
              public Object invoke(Object obj) {
                onChanged((String) obj);
                return Unit.INSTANCE;
              }
            }

            Function1 createdLambda5 = new ZipCodeChanged();

            composer.updateRememberedValue(createdLambda5);
            cachedZipCode = createdLambda5;
          }

          Function1 onZipCodeChanged = (Function1) cachedZipCode;
          composer.endReplaceableGroup();

          // Zip code moves enabled's slot the same way but uses 64 as its fixed part instead of
          // 3136.
          LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(zipCode, ofResource9, onZipCodeChanged, modifier21, null, null, 0, 0, false, enabled, false, null, null, null, null, composer, ((dirty << 27) & 1879048192) | 64, 0, 32240);

          SpacerKt.Spacer(ComposeJavaInterop.width(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(16)), composer, 6);

          androidx.compose.ui.Modifier modifier22 = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
          // The selected country's display name is read with no fallback, unlike gender, which
          // falls back to an empty string.
          String countryLabel = profileForm.getSelectedCountry().getDisplayCountry();
          TextRef ofResource10 = TextRef.CREATOR.ofResource(ResourceIds.countryLabel);
          // ErrorTextSelector supplies each CountryInfo option's display name.
          ErrorTextSelector _ErrorTextSelector = ErrorTextSelector.INSTANCE;

          composer.startReplaceableGroup(1869593156);
          boolean countryInputChanged = (458752 & dirty) == 131072;
          Object cachedCountry = composer.rememberedValue();

          if (countryInputChanged || cachedCountry == Composer.Companion.getEmpty()) {
            final class CountryChanged extends kotlin.jvm.internal.Lambda implements Function1 {
              CountryChanged() {
                super(1);
              }

              public final void onChanged(CountryInfo it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Forwards the picked country wrapped in a CountryValue.
                onValueChanged.invoke(new FieldValue.CountryValue(it));
              }

              @Override
              public Object invoke(Object obj) {
                onChanged((CountryInfo) obj);
                return Unit.INSTANCE;
              }
            }

            Function1 createdLambda = new CountryChanged();

            composer.updateRememberedValue(createdLambda);

            cachedCountry = createdLambda;
          }

          Function1 onChanged9 = (Function1) cachedCountry;
          composer.endReplaceableGroup();

          // dirty >> 6 moves the countries slot (7168) to slot 1 (112); enabled moves to slot 6 as
          // it does for genders; 262528 stays fixed.
          DropdownMenu.DropdownMenu(countryLabel, countries, _ErrorTextSelector, onChanged9, modifier22, ofResource10, enabled, composer, ((dirty >> 6) & 112) | 262528 | ((dirty << 18) & 3670016), 0);

          // Closes the second row: content group, node, node group, then the row's outer group.
          composer.endReplaceableGroup();
          composer.endNode();

          composer.endReplaceableGroup();
          composer.endReplaceableGroup();

          // Then closes the column itself: content group, node, the node group, and finally the
          // outer group opened before the measure policy.
          composer.endReplaceableGroup();
          composer.endNode();

          composer.endReplaceableGroup();
          composer.endReplaceableGroup();

          // Trace end sits inside the rendered branch, matching the trace start above.
          if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
          }
        }
      }
    } else {
      // On the skip path none of the form's inner groups are entered, so none are closed here.
      composer.skipToGroupEnd();
    }

    // Same rule as in manageSelvaTecAccountContent: with no scope, nothing is registered.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope == null) return;

    // Re-runs this composable with the same arguments on recomposition.
    final class RenderSelvaTecFormBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
      RenderSelvaTecFormBlock() {
        super(2);
      }

      public final void render(Composer composer, int force) {
        // Captures all six arguments; changed | 1 forces the restarted call past the skip test.
        ManageSelvaTecAccountContentKt.selvaTecForm(enabled, profileForm, genders, countries, onBirthDateClick, onValueChanged, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      }

      @Override
      public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      }
    }

    // Stores the block on this group's recompose scope, so the form can re-run on its own.
    scope.updateScope(new RenderSelvaTecFormBlock());
  }
}
