package com.lanrelio.officedepot.Common.Helper
