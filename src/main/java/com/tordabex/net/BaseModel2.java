/*
 * Marks model classes as Serializable, so subclasses such as BaseBean can be serialized.
 */
package com.tordabex.net;

import java.io.Serializable;

public abstract class BaseModel2 implements Serializable {
}
