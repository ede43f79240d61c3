/*
 * Common base type for every row the passenger selection list shows.
 */
package com.dormeria.lib.passenger.options.passengerdialog.adapter

abstract class Item
