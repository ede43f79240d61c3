package welsavik;

import a00.m0_2;

import androidx.lifecycle.f1_2;

/**
 * Subclasses must supply stateFlow, the source of WelsaVikState values.
 */
public abstract class WelsaVikViewModel extends f1_2 {
    public abstract m0_2<WelsaVikState> stateFlow();
}
