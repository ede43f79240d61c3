/*
 * Builds the ride creation screen's object graph with Dagger. Five parent components come in as
 * dependencies and supply shared bindings. The modules supply the screen's actions, such as time
 * picker setup, booking options, ride inquiry and creation, geocoding and reminders. They also
 * supply the view-model delegates for the map, markers, bottom sheet, dialogs, navigation and the
 * rest. RideCreationViewModelHolderFactory creates the graph through the generated
 * DaggerRideCreationComponent builder. It hands over each parent instance and a KnotModule made
 * from StartData, then reads the one entry point, viewModelHolder. Anything the holder or its
 * delegates inject must be reachable from these dependencies and modules, or Dagger fails at
 * compile time.
 */
package com.dormeria.feature.ride.creation

import com.dormeria.BaseComponent
import com.dormeria.dagger.LanguageModule
import com.dormeria.domain.payment.actions.PaymentActionsComponent
import com.dormeria.feature.ride.creation.actions.AreaContainsPointActionModule
import com.dormeria.feature.ride.creation.actions.ConfigureTimePickerActionModule
import com.dormeria.feature.ride.creation.actions.CreateBookingOptionsActionModule
import com.dormeria.feature.ride.creation.actions.CreateRideActionModule
import com.dormeria.feature.ride.creation.actions.FormatBookingTimeActionModule
import com.dormeria.feature.ride.creation.actions.GetRecommendedMapViewportActionModule
import com.dormeria.feature.ride.creation.actions.GetUserLocationActionModule
import com.dormeria.feature.ride.creation.actions.InquireRideActionModule
import com.dormeria.feature.ride.creation.actions.ReverseGeocodeActionModule
import com.dormeria.feature.ride.creation.actions.SaveDefaultPassengerActionModule
import com.dormeria.feature.ride.creation.actions.SetTicketReminderSeenActionModule
import com.dormeria.feature.ride.creation.actions.ShouldShowPaymentMethodReminderActionModule
import com.dormeria.feature.ride.creation.actions.ShouldShowTicketReminderActionModule
import com.dormeria.feature.ride.creation.actions.UpdateSelectedProductActionModule
import com.dormeria.feature.ride.creation.actions.ValidateBookingTimeActionModule
import com.dormeria.feature.ride.creation.actions.util.PassengerRepositoryModule
import com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.LocationSelectionBottomSheetContentModule
import com.dormeria.feature.ride.creation.viewmodel.RideCreationViewModelHolder
import com.dormeria.feature.ride.creation.viewmodel.delegates.AnnouncementsDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.BackButtonDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.BottomSheetDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.DialogDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationPermissionDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.LocationSelectionDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.MapDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.MarkerDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.MenuIconDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.MyLocationButtonDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.NavigateDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.OptionsDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.PaymentMethodReminderDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.ProductDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.ReverseGeocodingDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.ServiceAreaDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.SnackbarDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.TicketReminderDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.TimeSelectionDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.UserLocationDelegateModule
import com.dormeria.feature.ride.creation.viewmodel.delegates.VerificationDelegateModule
import com.dormeria.lib.navigation.drawer.DrawerComponent
import com.dormeria.lib.product.ProductComponent
import com.dormeria.lib.product.picker.dagger.ProductPickerComponent

import dagger.Component

/**
 * RideCreationScope ties scoped bindings to one instance of this component, so each component
 * built by the factory has its own copies. Each class under dependencies must be set on the
 * generated builder before build. The factory passes only KnotModule as a module instance. Every
 * other module listed here therefore has to be one that Dagger can instantiate by itself or that
 * needs no instance at all.
 */
@RideCreationScope
@Component(
    dependencies = [
        ProductPickerComponent::class,
        BaseComponent::class,
        DrawerComponent::class,
        PaymentActionsComponent::class,
        ProductComponent::class
    ],
    modules = [
        KnotModule::class,
        GeocoderModule::class,
        LanguageModule::class,
        ConfigureTimePickerActionModule::class,
        AreaContainsPointActionModule::class,
        GetRecommendedMapViewportActionModule::class,
        ValidateBookingTimeActionModule::class,
        GetUserLocationActionModule::class,
        InquireRideActionModule::class,
        FormatBookingTimeActionModule::class,
        ReverseGeocodeActionModule::class,
        CreateBookingOptionsActionModule::class,
        CreateRideActionModule::class,
        PassengerRepositoryModule::class,
        SaveDefaultPassengerActionModule::class,
        ShouldShowPaymentMethodReminderActionModule::class,
        ShouldShowTicketReminderActionModule::class,
        SetTicketReminderSeenActionModule::class,
        AnnouncementsDelegateModule::class,
        BottomSheetDelegateModule::class,
        LocationPermissionDelegateModule::class,
        OptionsDelegateModule::class,
        ReverseGeocodingDelegateModule::class,
        MapDelegateModule::class,
        MarkerDelegateModule::class,
        MenuIconDelegateModule::class,
        MyLocationButtonDelegateModule::class,
        BackButtonDelegateModule::class,
        NavigateDelegateModule::class,
        ProductDelegateModule::class,
        ServiceAreaDelegateModule::class,
        SnackbarDelegateModule::class,
        DialogDelegateModule::class,
        TimeSelectionDelegateModule::class,
        LocationSelectionDelegateModule::class,
        UserLocationDelegateModule::class,
        VerificationDelegateModule::class,
        LocationSelectionBottomSheetContentModule::class,
        PaymentMethodReminderDelegateModule::class,
        TicketReminderDelegateModule::class,
        UpdateSelectedProductActionModule::class
    ]
)
/**
 * Being internal, this graph can only be built from inside its Kotlin module. Dagger generates
 * DaggerRideCreationComponent from this interface, with one builder setter for each dependency and
 * for each module that takes an instance.
 */
internal interface RideCreationComponent {

    // This is the only entry point. On each call, unscoped bindings behind the holder are created
    // anew, while bindings scoped to RideCreationScope are shared within this component instance.
    fun viewModelHolder(): RideCreationViewModelHolder
}
