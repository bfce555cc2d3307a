/*
 * Declares an empty helper class with no fields or methods.
 */
package com.report.app.utility;

public class IapRequestHelper {
}
