// Stand-in for the JS annotation library, which no registry serves.
package com.duowan.mobile.jsannotation;

public @interface Param {
    ParamType type();
}
