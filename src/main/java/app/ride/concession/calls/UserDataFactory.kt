package app.ride.concession.calls

import app.ride.concession.ConcessionState
import app.ride.concession.UserData
import app.userprofile.UserProfile

/*
 * The Kotlin named form of the Java UserData constructor (mobility services = the permission
 * center). In its own package: a same-package function would clash with the constructor.
 */
fun UserData(
    userProfile: UserProfile,
    concession: ConcessionState?,
    mobilityServicesEnabled: Boolean,
): UserData = UserData(userProfile, concession, mobilityServicesEnabled)
