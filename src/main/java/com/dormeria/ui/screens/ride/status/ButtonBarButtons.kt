package com.dormeria.ui.screens.ride.status

import android.widget.Button
import app.ui.binding3.ButtonBarBinding

// The ride status bar's names for the button bar's three buttons, in layout order: details
// first, then done and ticket (each shown below details, see RideStatusBottomView.setState).
internal val ButtonBarBinding.detailsButton: Button get() = firstButton
internal val ButtonBarBinding.doneButton: Button get() = secondButton
internal val ButtonBarBinding.ticketButton: Button get() = thirdButton
