package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states;

/**
 * Closed set of filter kinds. Each kind is a singleton with a private constructor, so INSTANCE is
 * its only object and kinds can be compared with == or instanceof.
 */
public interface ProductFilerType {
    public static final class Category implements ProductFilerType {
        public static final int $stable = 0;
        public static final Category INSTANCE = new Category();

        private Category() { }
    }
    public static final class Brand implements ProductFilerType {
        public static final int $stable = 0;
        public static final Brand INSTANCE = new Brand();

        private Brand() { }
    }

    public static final class HyperLocal implements ProductFilerType {
        public static final int $stable = 0;
        public static final HyperLocal INSTANCE = new HyperLocal();

        private HyperLocal() { }
    }
}
