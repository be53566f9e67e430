/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.normelia.module_seal.model;

public class FlowModel {
}
