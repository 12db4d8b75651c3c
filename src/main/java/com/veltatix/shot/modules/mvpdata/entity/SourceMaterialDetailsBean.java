package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;

/** A material file of a fragment as the server keeps it (yx/fragment/material/*). */
public class SourceMaterialDetailsBean implements Serializable {
}
