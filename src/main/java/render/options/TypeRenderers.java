/*
 * Builds ten renderers from option singletons when the class loads, keeping only the sixth, eighth
 * and ninth results as public constants. Because this happens in the static initializer, the first
 * access to any of the three fields runs all ten builds, in the listed order.
 */
package render.options;

import rendersupport.RendererBuilder;

public abstract class TypeRenderers {
  
  public static final DeclarationRenderer primaryRenderer;
  
  public static final DeclarationRenderer secondaryRenderer;
  
  public static final DeclarationRenderer tertiaryRenderer;
  
  static {
    // Every RendererBuilder.build call here runs even when its result is not kept, so a failure in
    // any one of them stops the class from loading.
    RendererBuilder.build(FirstRendererOptions.INSTANCE);
    RendererBuilder.build(SecondRendererOptions.INSTANCE);
    RendererBuilder.build(ThirdRendererOptions.INSTANCE);
    RendererBuilder.build(FourthRendererOptions.INSTANCE);
    RendererBuilder.build(FifthRendererOptions.INSTANCE);
    primaryRenderer = RendererBuilder.build(SixthRendererOptions.INSTANCE);
    RendererBuilder.build(SeventhRendererOptions.INSTANCE);
    secondaryRenderer = RendererBuilder.build(EighthRendererOptions.INSTANCE);
    tertiaryRenderer = RendererBuilder.build(NinthRendererOptions.INSTANCE);
    RendererBuilder.build(TenthRendererOptions.INSTANCE);
  }
}
