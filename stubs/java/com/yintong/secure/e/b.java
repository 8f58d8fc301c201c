// Stand-in for the LianLian pay SDK bank entry com.yintong.secure.e.b.
package com.yintong.secure.e;

import java.io.Serializable;

public class b implements Serializable {
}
