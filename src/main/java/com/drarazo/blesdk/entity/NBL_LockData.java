/*
 * Empty class with no fields or methods; it carries only its type.
 */
package com.drarazo.blesdk.entity;

public class NBL_LockData {
	
}
