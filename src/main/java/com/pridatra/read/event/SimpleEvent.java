/*
 * Fieldless event type, distinguished from others only by its class.
 */
package com.pridatra.read.event;

public class SimpleEvent {

}
