/*
 * Coroutine body that fills the product information bottom sheet from the product held in the
 * fragment's navigation arguments. It sets localized headings, the description and the article
 * number. It then shows the care instruction text, wash symbols, materials line and numbered
 * extended descriptions, but only when the product has data for each. Translations come from the
 * fragment's view model, and every write goes through the fragment's binding after a null check.
 * It never suspends, so one invokeSuspend call does all of the work.
 */
package app.pdp.support;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.lanvifen.androidapp.data.model.Product;
import com.lanvifen.androidapp.data.model.WashSymbol;
import com.lanvifen.androidapp.ui.pdp.information.ProductDetailInformationBottomSheetFragment;
import com.lanvifen.androidapp.utils.widget.CareInstructionView;

import app.util.AppHelpers;

import app.databinding.CareInstructionsBinding;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.util3.AppUtils;

public final class ProductInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ProductDetailInformationBottomSheetFragment fragment;

   public ProductInfoLoader(ProductDetailInformationBottomSheetFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each launch gets a fresh instance bound to the same fragment; the value argument is
      // unused.
      return new ProductInfoLoader(fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Creates a new instance and runs its body straight away with Unit as the resume value.
      return ((ProductInfoLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure result passed in on resume, before any view is updated.
      ResultKt.throwOnFailure(result);
      ProductDetailInformationBottomSheetFragment fragment = this.fragment;
      Product product = ((ProductDetailInformationBottomSheetFragmentArgs) fragment.getArgs().getValue()).getState().getProduct();
      // With no product in the arguments, the method returns Unit and leaves every view as the
      // layout defines it.
      if (product != null) {
         // Each view write re-reads the binding; a null binding or view skips just that write.
         CareInstructionsBinding binding = (CareInstructionsBinding) fragment.binding;
         if (binding != null) {
            TextView view = binding.noteText;
            if (view != null) {
               view.setText(((LocalizedAnalyticsViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/SingleProduct/ProductInformation"));
            }
         }
         CareInstructionsBinding binding1 = (CareInstructionsBinding) fragment.binding;
         if (binding1 != null) {
            TextView view = binding1.labelText;
            if (view != null) {
               view.setText(product.getDescription());
            }
         }
         // With a translation "Article number" and article "123", the text becomes "Article
         // number: 123". The prefix is passed to boldHighlightMatch separately, together with the
         // full text.
         String articlePrefix = ((LocalizedAnalyticsViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Shared/ArticleNumber").concat(": ");
         CareInstructionsBinding binding2 = (CareInstructionsBinding) fragment.binding;
         if (binding2 != null) {
            TextView view = binding2.titleText;
            if (view != null) {
               view.setText(AppUtils.boldHighlightMatch(articlePrefix + product.getArticleNumber(), articlePrefix));
            }
         }
         Collection<String> washInstructions = (Collection) product.getWashInstructions();
         // 0 is View.VISIBLE; it is used below when the extended descriptions are not blank.
         int visible = 0;
         // The care header, the joined instructions and detailGroup are set only for a non-null,
         // non-empty instruction list; otherwise they keep their layout state.
         if (washInstructions != null && !washInstructions.isEmpty()) {
            String careHeader = ((LocalizedAnalyticsViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/SingleProduct/CareInstructions").concat(":");
            CareInstructionsBinding binding3 = (CareInstructionsBinding) fragment.binding;
            if (binding3 != null) {
               TextView view = binding3.instructionText;
               if (view != null) {
                  // The header is passed both as the text and as the part to match.
                  view.setText(AppUtils.boldHighlightMatch(careHeader, careHeader));
               }
            }
            List<String> instructionList = product.getWashInstructions();
            String instructions = "";
            if (instructionList != null) {
               for (String instruction : instructionList) {
                  // Joins instructions with newlines, so ["Wash cold","Do not iron"] gives "Wash
                  // cold\nDo not iron". The separator is added only once the accumulated text is
                  // non-empty, so a leading empty entry adds no blank line.
                  if (instructions.length() != 0) {
                     instruction = AppHelpers.concat("\n", instruction);
                  }
                  instructions = instructions + instruction;
               }
            }
            CareInstructionsBinding binding4 = (CareInstructionsBinding) fragment.binding;
            if (binding4 != null) {
               TextView view = binding4.subtitleText;
               if (view != null) {
                  view.setText(instructions);
               }
            }
            CareInstructionsBinding binding5 = (CareInstructionsBinding) fragment.binding;
            if (binding5 != null) {
               Group group = binding5.detailGroup;
               if (group != null) {
                  // 0 makes detailGroup visible.
                  group.setVisibility(0);
               }
            }
         }
         Collection<WashSymbol> washSymbols = (Collection) product.getWashSymbols();
         if (washSymbols != null && !washSymbols.isEmpty()) {
            CareInstructionsBinding binding3 = (CareInstructionsBinding) fragment.binding;
            if (binding3 != null) {
               CareInstructionView careView = binding3.careView;
               if (careView != null) {
                  List<WashSymbol> symbolList = product.getWashSymbols();
                  // The list is read again here, and a null result is replaced by an empty list,
                  // so setWashSymbols never receives null.
                  careView.setWashSymbols(symbolList == null ? EmptyList.INSTANCE : symbolList);
               }
            }
            CareInstructionsBinding binding4 = (CareInstructionsBinding) fragment.binding;
            if (binding4 != null) {
               View careView = binding4.careView;
               if (careView != null) {
                  // careView is shown only when the product has at least one wash symbol.
                  careView.setVisibility(0);
               }
            }
         }
         // A null material description hides footnoteText (8 is View.GONE). An empty but non-null
         // description still shows the prefix on its own.
         if (product.getMaterialDescription() == null) {
            CareInstructionsBinding binding3 = (CareInstructionsBinding) fragment.binding;
            if (binding3 != null) {
               View view = binding3.footnoteText;
               if (view != null) {
                  view.setVisibility(8);
               }
            }
         } else {
            String materialsPrefix = ((LocalizedAnalyticsViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/SingleProduct/Materials").concat(": ");
            CareInstructionsBinding binding3 = (CareInstructionsBinding) fragment.binding;
            if (binding3 != null) {
               View view = binding3.footnoteText;
               if (view != null) {
                  view.setVisibility(0);
               }
            }
            CareInstructionsBinding binding4 = (CareInstructionsBinding) fragment.binding;
            if (binding4 != null) {
               TextView view = binding4.footnoteText;
               if (view != null) {
                  view.setText(AppUtils.boldHighlightMatch(materialsPrefix + product.getMaterialDescription(), materialsPrefix));
               }
            }
         }
         // A null extended description list hides valueText; a non-null list builds a styled,
         // numbered text.
         if (product.getExtendedDescriptions() == null) {
            CareInstructionsBinding binding3 = (CareInstructionsBinding) fragment.binding;
            if (binding3 != null) {
               View view = binding3.valueText;
               if (view != null) {
                  view.setVisibility(8);
               }
            }
         } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            List<String> extendedDescriptions = product.getExtendedDescriptions();
            if (extendedDescriptions != null) {
               int index = 0;
               for (Object item : extendedDescriptions) {
                  // position is the 1-based number and advances for every item, including skipped
                  // empty ones, so ["Soft","","Light"] gives "1:    Soft\n3:    Light\n".
                  int position = index + 1;
                  // Guards against the counter wrapping past Integer.MAX_VALUE; throwIndexOverflow
                  // throws, so the throw after it is never reached.
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  String description = (String) item;
                  // Numbers each non-empty description with a bold "n:" prefix
                  if (description.length() > 0 && index != -1) {
                     // StyleSpan(1) is Typeface.BOLD. The span covers only the number prefix, from
                     // its start to the builder's length just after the prefix is appended.
                     StyleSpan span = new StyleSpan(1);
                     int start = builder.length();
                     builder.append(position + ":    ");
                     builder.setSpan(span, start, builder.length(), 17);
                     builder.append(description.concat("\n"));
                  }
                  index = position;
               }
            }
            CareInstructionsBinding binding3 = (CareInstructionsBinding) fragment.binding;
            if (binding3 != null) {
               View view = binding3.valueText;
               if (view != null) {
                  // valueText is hidden when the built text is blank, as when the list is empty or
                  // every description is empty, and shown otherwise.
                  view.setVisibility(StringsKt.isBlank(builder) ? 8 : visible);
               }
            }
            CareInstructionsBinding binding4 = (CareInstructionsBinding) fragment.binding;
            if (binding4 != null) {
               TextView view = binding4.valueText;
               if (view != null) {
                  view.setText(builder);
               }
            }
         }
      }
      return Unit.INSTANCE;
   }
}
