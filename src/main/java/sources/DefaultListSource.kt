package sources

import app.flow.EventQueue
import event.ListSource

/**
 * The ListSource that ListSource.factory hands out: a consumable event queue (EventQueue).
 */
class DefaultListSource<T : Any> : ListSource<T> by EventQueue<T>()
