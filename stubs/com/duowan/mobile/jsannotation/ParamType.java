// Stand-in for the JS annotation library, which no registry serves.
package com.duowan.mobile.jsannotation;

public enum ParamType {
    PARAM, CONTEXT, JS_CALLBACK
}
