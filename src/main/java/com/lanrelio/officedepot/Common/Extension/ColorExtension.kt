/*
 * Empty class that serves as the receiver of the color lookup extension.
 */
package com.lanrelio.officedepot.Common.Extension

class ColorExtension
