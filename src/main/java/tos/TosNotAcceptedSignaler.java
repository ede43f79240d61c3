/*
 * Single hook that announces a terms-not-accepted event.
 */
package tos;

public interface TosNotAcceptedSignaler {
    void signal();
}
