/*
 * Declares an abstract view-model base adding nothing beyond AutoDisposingViewModel.
 */
package com.dormeria.ui.screens

abstract class ViewModelHolder : AutoDisposingViewModel()
