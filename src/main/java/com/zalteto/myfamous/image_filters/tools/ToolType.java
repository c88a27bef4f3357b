/*
 * Fixed set of six editing tool kinds, usable as switch cases.
 */
package com.zalteto.myfamous.image_filters.tools;

public enum ToolType {

    BRUSH,
    TEXT,
    ERASER,
    FILTER,
    EMOJI,
    STICKER
}
