/*
 * Declares a FileProvider subclass that adds no behaviour of its own.
 */
package com.fentador.qcdzhapp.base;

import androidx.core.content.FileProvider;

public class GsFileProvider extends FileProvider {


}
