package app.firebase

/**
 * A record decoded from a Firebase Realtime Database snapshot (ride, ride series, ticketing
 * voucher, encrypted vehicle position); [DatabaseQuery] streams these.
 */
interface FirebaseRecord
