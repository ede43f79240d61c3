package welsavik;

/**
 * Each viewModel() call in DaggerWelsaVikComponent builds a new instance.
 */
public interface WelsaVikComponent {
    WelsaVikViewModel viewModel();
}
