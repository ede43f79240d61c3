/*
 * Converts one PassengerOption into the text shown for it in a passenger's subtitle. A basic
 * ticket shows just its name; count options and detailed tickets show the name followed by their
 * value in parentheses. Any other subtype throws NoWhenBranchMatchedException. The single
 * stateless INSTANCE is shared by every caller.
 */
package app.booking.passenger;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.booking2.PassengerOption;

import kotlin.NoWhenBranchMatchedException;

final class SubtitleFormatter extends Lambda<CharSequence> implements Function1<PassengerOption, CharSequence> {
        public static final SubtitleFormatter INSTANCE = new SubtitleFormatter();

        /**
         * The 1 passed to Lambda is the function's arity: invoke takes one option.
         */
        SubtitleFormatter() {
            super(1);
        }

        @Override
        public final CharSequence invoke(PassengerOption passengerOption) {
            String name;
            Intrinsics.checkNotNullParameter(passengerOption, "it");
            if (passengerOption instanceof PassengerOption.PassengerTicketBasic) {
                name = passengerOption.getName();
            } else if (passengerOption instanceof PassengerOption.CountOption) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // Example: a count option named Bicycle with value 2 yields "Bicycle (2)"; %s
                // formats the value with its toString.
                name = String.format(
                        "%s (%s)",
                        Arrays.copyOf(
                                new Object[]{passengerOption.getName(), ((PassengerOption.CountOption) passengerOption).getValue()},
                                2
                        )
                );
                Intrinsics.checkNotNullExpressionValue(name, "format(...)");
            } else {
                // Checked last, after the two other known subtypes, so an unknown option fails
                // here instead of yielding a null name.
                if (!(passengerOption instanceof PassengerOption.PassengerTicketDetailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
                name = String.format(
                        "%s (%s)",
                        Arrays.copyOf(
                                new Object[]{passengerOption.getName(), ((PassengerOption.PassengerTicketDetailed) passengerOption).getValue()},
                                2
                        )
                );
                Intrinsics.checkNotNullExpressionValue(name, "format(...)");
            }
            return name;
        }
    }
