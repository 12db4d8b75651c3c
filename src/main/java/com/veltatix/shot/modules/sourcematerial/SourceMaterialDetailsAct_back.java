/*
 * Declares an empty public class with no fields or methods.
 */
package com.veltatix.shot.modules.sourcematerial;

public class SourceMaterialDetailsAct_back {
}
