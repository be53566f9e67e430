/*
 * Declares an empty model class with no fields or methods.
 */
package com.normelia.module_signature.model;

public class FlowModel {

}
