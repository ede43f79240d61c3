package app.booking.passenger;

import java.util.Arrays;

import ez.Function1;

import fz.Intrinsics;
import fz.Lambda;
import fz.StringCompanionObject;

import app.booking2.PassengerOption;

import sy.NoWhenBranchMatchedException;

/**
 * Basic tickets show only the name, and count options and detailed tickets show "name (count)",
 * for example "Dog (2)". Any other option subtype throws NoWhenBranchMatchedException.
 */
final class SubtitleFormatter extends Lambda<CharSequence> implements Function1<PassengerOption, CharSequence> {
        public static final SubtitleFormatter INSTANCE = new SubtitleFormatter();

        SubtitleFormatter() {
            super(1);
        }

        @Override
        public final CharSequence invoke(PassengerOption passengerOption) {
            String name;
            Intrinsics.g(passengerOption, "it");
            if (passengerOption instanceof PassengerOption.PassengerTicketBasic) {
                name = passengerOption.getName();
            } else if (passengerOption instanceof PassengerOption.CountOption) {
                StringCompanionObject stringCompanion = StringCompanionObject.a;
                // Arrays.copyOf with length 2 keeps both arguments, matching the two %s
                // placeholders.
                name = String.format(
                        "%s (%s)",
                        Arrays.copyOf(
                                new Object[]{passengerOption.getName(), ((PassengerOption.CountOption) passengerOption).getCount()},
                                2
                        )
                );
                Intrinsics.f(name, "format(...)");
            } else {
                if (!(passengerOption instanceof PassengerOption.PassengerTicketDetailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                StringCompanionObject stringCompanion2 = StringCompanionObject.a;
                name = String.format(
                        "%s (%s)",
                        Arrays.copyOf(
                                new Object[]{passengerOption.getName(), ((PassengerOption.PassengerTicketDetailed) passengerOption).getCount()},
                                2
                        )
                );
                Intrinsics.f(name, "format(...)");
            }
            return name;
        }
    }
