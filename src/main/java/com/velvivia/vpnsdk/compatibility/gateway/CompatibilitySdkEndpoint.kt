/*
 * Declares a file-private query argument that sets simple_type to true.
 */
package com.velvivia.vpnsdk.compatibility.gateway

private const val SIMPLE_TYPE_ARG = "?simple_type=true"
